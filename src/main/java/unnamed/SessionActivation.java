/*
 * A coroutine body that does one of three jobs, chosen by kind. Kind 0 launches a job in a
 * JobSlot, hands it the job it replaces, and stores it. Kind 1 shows a localized Toast for the
 * current connection error. Kind 2 activates an access key with the server, downloads the
 * connection profile and caches it, failing with a SessionException whose boolean is true for
 * network failures, 5xx and 429 responses. invoke always runs a fresh copy built by create. The
 * kind-2 path reads a generation under XrayProfileStore.lock and checks it again before saving, so
 * a stale activation cannot overwrite newer data.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.widget.Toast;

import java.io.IOException;
import java.nio.charset.Charset;
import java.time.Instant;
import java.util.ArrayList;
import java.util.Locale;
import java.util.UUID;
import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicReference;
import java.util.regex.Pattern;

import org.json.JSONObject;

import kotlin.Result.Failure;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.internal.ProgressionUtilKt;
import kotlin.io.CloseableKt;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.CharsKt;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;
import okhttp3.internal.Util;

public final class SessionActivation extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Selects the job: 0 is the JobSlot launch and 1 the error toast; create and invokeSuspend
     * send every other value, including 2, to the activation branch.
     */
    public final int kind;
    /**
     * Kind 0 keeps the JobSlot here, kind 1 the Context used for the Toast, and kind 2 the access
     * key as the user typed it.
     */
    public final Object input;
    /**
     * Kind 0 keeps the CoroutineScope here, kind 1 the MutableState of ConnectionUiState, and kind
     * 2 the XrayProfileStore. The field is not final because create fills it in for kind 0 after
     * the constructor has run.
     */
    public Object owner;

    public SessionActivation(Object owner, Object input, Continuation continuation, int kind) {
        super(2, continuation);
        this.kind = kind;
        this.owner = owner;
        this.input = input;
    }

    /**
     * Kind-0 constructor; owner stays null until create assigns the scope.
     */
    public SessionActivation(JobSlot slot, Continuation continuation) {
        super(2, continuation);
        this.kind = 0;
        this.input = slot;
    }

    @Override
    public final Object invoke(Object scopeArg, Object completionArg) {
        // Each call builds a new instance through create and runs its body. Kind 1 drops the
        // body's result and returns Unit, while the other kinds return what invokeSuspend returns.
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        CoroutineScope coroutineScope = (CoroutineScope) scopeArg;
        Continuation continuation = (Continuation) completionArg;
        switch (kind) {
            case 0:
                return ((SessionActivation) create(coroutineScope, continuation)).invokeSuspend(unit);
            case 1:
                ((SessionActivation) create(coroutineScope, continuation)).invokeSuspend(unit);
                return unit;
            default:
                return ((SessionActivation) create(coroutineScope, continuation)).invokeSuspend(unit);
        }
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        Object input = this.input;
        switch (this.kind) {
            case 0:
                SessionActivation activation = new SessionActivation((JobSlot) input, continuation);
                activation.owner = value;
                return activation;
            case 1:
                return new SessionActivation((MutableState) this.owner, (Context) input, continuation, 1);
            default:
                return new SessionActivation((XrayProfileStore) this.owner, (String) input, continuation, 2);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            switch (this.kind) {
                case 0: {
                    // Rethrows if the coroutine was resumed with a failed Result; each of the
                    // three branches starts this way.
                    ResultKt.throwOnFailure(result);
                    CoroutineScope coroutineScope = (CoroutineScope) this.owner;
                    JobSlot slot = (JobSlot) input;
                    // Take the previous job out of the slot and hand it to the new one
                    Job previous = (Job) slot.current.getAndSet(null);
                    AtomicReference current = slot.current;
                    // The launched block receives the displaced job, possibly null, together with
                    // the slot.
                    Job job = BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SuspendBlocks(previous, slot, null, 10));
                    int stored = 0;
                    // The new job is stored only if the slot is still empty. If another caller
                    // filled it first, the method returns false without retrying. It loops again
                    // only when the compareAndSet failed but the slot now reads empty.
                    while (true) {
                        if (current.compareAndSet(null, job)) {
                            stored = 1;
                        } else if (current.get() == null) {
                            continue;
                        }
                        // The result is a Boolean that is true when this job was the one stored.
                        return stored != 0;
                    }
                }
                case 1: {
                    ResultKt.throwOnFailure(result);
                    // A null error code means there is nothing to report, so no Toast is shown.
                    String errorCode = ((ConnectionUiState) ((MutableState) this.owner).getValue()).errorCode;
                    if (errorCode != null) {
                        // Four exact codes get their own text in three languages through
                        // pickLocalized. After them come two case-insensitive substring checks.
                        // Any other code is shown with the raw code appended to a generic message.
                        Toast.makeText((Context) input, errorCode.equals("split_combined_only_unsupported") ? VpnScreens.pickLocalized("В режиме «Через туннель» выберите либо домены, либо приложения. Для совместного списка используйте «В обход туннеля».", "Through-tunnel mode supports either domains or apps. Use bypass mode for a combined list.", "仅代理模式请选择域名或应用之一。混合列表请使用绕过模式。") : errorCode.equals("split_apps_unavailable") ? VpnScreens.pickLocalized("Выбранные приложения больше не установлены. Обновите список сплит-туннеля.", "Selected apps are no longer installed. Update the split list.", "所选应用未安装，请更新分流列表。") : errorCode.equals("subscription_inactive") ? VpnScreens.pickLocalized("Подписка истекла. Продлите её и обновите профиль.", "Subscription expired. Renew and refresh your profile.", "订阅已过期，请续订并刷新。") : errorCode.equals("vpn_permission_denied") ? VpnScreens.pickLocalized("Без разрешения Android VPN подключение невозможно", "Android VPN permission is required", "需要 Android VPN 权限") : StringsKt.contains(errorCode, "profile_cache", true) ? VpnScreens.pickLocalized("Профиль подключения не найден. Обновите подписку", "Connection profile is missing", "未找到连接配置") : StringsKt.contains(errorCode, "xray", true) ? VpnScreens.pickLocalized("Xray не смог запустить туннель: ".concat(errorCode), "Xray could not start the tunnel: ".concat(errorCode), "Xray 无法启动隧道：".concat(errorCode)) : VpnScreens.pickLocalized("Не удалось подключиться: ".concat(errorCode), "Could not connect: ".concat(errorCode), "无法连接：".concat(errorCode)), Toast.LENGTH_LONG).show();
                    }
                    return Unit.INSTANCE;
                }
                default: {
                    ResultKt.throwOnFailure(result);
                    long generation;
                    // Snapshot of the store generation. It is compared again under the same lock
                    // just before saving.
                    synchronized (XrayProfileStore.lock) {
                        generation = XrayProfileStore.generation;
                    }
                    String enteredKey = (String) input;
                    StringBuilder raw = new StringBuilder(enteredKey.length());
                    // Drop '*', whitespace and format characters; unify dash-like characters
                    for (int i = 0; i < enteredKey.length(); i++) {
                        char c = enteredKey.charAt(i);
                        // Character.getType 16 is Character.FORMAT, so invisible format characters
                        // are dropped together with '*' and whitespace.
                        if (c != '*' && !CharsKt.isWhitespace(c) && Character.getType(c) != 16) {
                            if (XrayProfileStore.dashChars.contains(c)) {
                                raw.append('-');
                            } else {
                                raw.append(c);
                            }
                        }
                    }
                    // Example: "izi1 abcde*fghij" becomes "IZI1ABCDEFGHIJ" here.
                    String accessKey = raw.toString().toUpperCase(Locale.ROOT);
                    String compact = StringsKt.replace(accessKey, "-", "", false);
                    // A 29-character compact key is "IZI1" plus a 25-character body. It is always
                    // cut into exactly five blocks of five, and the end clamp in the loop is never
                    // needed for this length.
                    if (StringsKt.startsWith(compact, "IZI1", false) && compact.length() == 29) {
                        // Regroup the key body into dash-separated blocks of five characters
                        String keyBody = StringsKt.removePrefix(compact, "IZI1");
                        int length = keyBody.length();
                        // Capacity is the ceiling of length / 5, which is 5 for the 25-character
                        // body.
                        ArrayList chunked = new ArrayList<>(length / 5 + (length % 5 == 0 ? 0 : 1));
                        int end;
                        for (int start = 0; start >= 0 && start < length; start = end) {
                            end = start + 5;
                            chunked.add(keyBody.subSequence(start, end >= 0 && end <= length ? end : length).toString());
                        }
                        // The blocks are joined with a dash before the first block and dashes
                        // between the others, and each block passes through SwitchFunction(22).
                        accessKey = "IZI1".concat(CollectionsKt.joinToString(chunked, "-", "-", "", -1, "...", new SwitchFunction(22)));
                    }
                    // Every key is checked against keyPattern, whether or not it was regrouped,
                    // and a mismatch fails before any preference write or network call.
                    if (!((Pattern) XrayProfileStore.keyPattern.pattern).matcher(accessKey).matches()) {
                        throw new SessionException("invalid_access_key", false, null, 6);
                    }
                    SharedPreferences preferences = ((XrayProfileStore) this.owner).storage.sharedPrefs;
                    // A stored install id is kept if it parses as a UUID. A missing or malformed
                    // value is replaced with a new random UUID and written with commit(), which is
                    // synchronous, so both requests below send the same id.
                    String installId = preferences.getString("install_id", null);
                    if (installId != null) {
                        Object parsedId;
                        try {
                            parsedId = UUID.fromString(installId);
                        } catch (Throwable e) {
                            parsedId = new Failure(e);
                        }
                        if (parsedId instanceof Failure) {
                            installId = UUID.randomUUID().toString();
                            preferences.edit().putString("install_id", installId).commit();
                        }
                    } else {
                        installId = UUID.randomUUID().toString();
                        preferences.edit().putString("install_id", installId).commit();
                    }
                    Context appContext = ((XrayProfileStore) this.owner).appContext;
                    Object versionName;
                    try {
                        // A failed package lookup, or a null or blank versionName, falls back to
                        // "0". The result is cut to 32 characters and sent in both the JSON body
                        // and the User-Agent header.
                        versionName = appContext.getPackageManager().getPackageInfo(appContext.getPackageName(), 0).versionName;
                    } catch (Throwable e) {
                        versionName = new Failure(e);
                    }
                    String version = (String) (versionName instanceof Failure ? null : versionName);
                    if (version == null) {
                        version = "";
                    }
                    String appVersion = StringsKt.take(StringsKt.isBlank(version) ? "0" : version, 32);
                    XrayProfileStore store = (XrayProfileStore) this.owner;
                    String requestJson = new JSONObject().put("activation_key", accessKey).put("device_id", installId).put("app_version", appVersion).toString();
                    RequestBuilder activationBuilder = new RequestBuilder(3);
                    // The activation endpoint can be overridden with the activation.url system
                    // property.
                    activationBuilder.url(System.getProperty("activation.url", "https://api.vpn-service.example/v1/app/activate/"));
                    HttpMediaType mediaType = XrayProfileStore.jsonMediaType;
                    activationBuilder.header("Accept", mediaType.mediaType);
                    activationBuilder.header("User-Agent", "ExampleClient/".concat(appVersion));
                    String[] parameters = mediaType.parameterNamesAndValues;
                    // parameterNamesAndValues alternates names and values, so the scan steps over
                    // even indexes only. An empty array gives last = -1 and skips the loop, and
                    // ["charset", "utf-8"] gives last = 0 and charsetName "utf-8".
                    int last = ProgressionUtilKt.getProgressionLastElement(0, parameters.length - 1, 2);
                    int index = 0;
                    String charsetName;
                    lookup: {
                        if (last >= 0) {
                            while (true) {
                                if (StringsKt.equals(parameters[index], "charset", true)) {
                                    index++;
                                    charsetName = parameters[index];
                                    break lookup;
                                }
                                if (index == last) {
                                    break;
                                }
                                index += 2;
                            }
                        }
                        charsetName = null;
                    }
                    Charset charset;
                    if (charsetName != null) {
                        try {
                            // Charset.forName signals unknown or illegal names with
                            // IllegalArgumentException subclasses, which are caught here so the
                            // UTF-8 fallback can apply.
                            charset = Charset.forName(charsetName);
                        } catch (IllegalArgumentException e) {
                            charset = null;
                        }
                    } else {
                        charset = null;
                    }
                    if (charset == null) {
                        // Unknown or missing charset: send UTF-8 and say so in the content type
                        charset = Charsets.UTF_8;
                        // If the extended type fails to parse, mediaType stays null when the
                        // request body is built.
                        String withCharset = mediaType + "; charset=utf-8";
                        mediaType = null;
                        try {
                            mediaType = HttpMediaType.parseMediaType(withCharset);
                        } catch (IllegalArgumentException e) {
                        }
                    }
                    byte[] bytes = requestJson.getBytes(charset);
                    int byteCount = bytes.length;
                    // With offset 0 and a count equal to the array length, this check always
                    // passes here.
                    Util.checkOffsetAndCount(bytes.length, 0L, byteCount);
                    activationBuilder.method("POST", new InlineRequestBody(mediaType, byteCount, bytes, 6));
                    HttpRequest activationRequest = activationBuilder.build();
                    HttpResponse response;
                    try {
                        if (false) {
                            throw (IOException) null;
                        }
                        // A transport failure becomes network_unavailable with the boolean set.
                        // HTTP error statuses are handled after the body has been read.
                        response = new HttpCall(store.httpClient, activationRequest).execute();
                    } catch (IOException e) {
                        throw new SessionException("network_unavailable", true, e);
                    }
                    HttpUrl profileUrl;
                    Instant expiresAt;
                    String planName;
                    int deviceLimit;
                    int devicesUsed;
                    String referralLink;
                    try {
                        // Passes a body limit of 131072 bytes (128 KiB).
                        String responseText = XrayProfileStore.readBodyLimited(response, 131072L);
                        Object parsed;
                        try {
                            parsed = new JSONObject(responseText);
                        } catch (Throwable e) {
                            parsed = new Failure(e);
                        }
                        // A body that is not a JSON object becomes invalid_server_response before
                        // the status is looked at.
                        Throwable throwable = Results.exceptionOrNull(parsed);
                        if (throwable != null) {
                            throw new SessionException("invalid_server_response", true, throwable);
                        }
                        JSONObject json = (JSONObject) parsed;
                        // A non-2xx status, or a status field other than "ok", is a failure. The
                        // server's code is used when it is not blank. Otherwise 5xx gives
                        // subscription_service_unavailable and anything else gives
                        // invalid_access_key. Example: a 200 with status "error" and no code gives
                        // invalid_access_key with the boolean false.
                        if (!response.isSuccessful() || !Intrinsics.areEqual(json.optString("status"), "ok")) {
                            String code = json.optString("code");
                            if (StringsKt.isBlank(code)) {
                                if (response.code >= 500) {
                                    code = "subscription_service_unavailable";
                                } else {
                                    code = "invalid_access_key";
                                }
                            }
                            int status;
                            throw new SessionException(code, (status = response.code) >= 500 || status == 429, null, 4);
                        }
                        // data, subscription, profile and plan all go through requireObject, but
                        // referral is read with optJSONObject and may be absent.
                        JSONObject data = JsonFields.requireObject(json, "data");
                        JSONObject subscription = JsonFields.requireObject(data, "subscription");
                        JSONObject profile = JsonFields.requireObject(data, "profile");
                        JSONObject referral = data.optJSONObject("referral");
                        JSONObject plan = JsonFields.requireObject(subscription, "plan");
                        profileUrl = JsonFields.profileUrl(profile);
                        Object expiry;
                        try {
                            expiry = Instant.parse(JsonFields.requireString(subscription, "expires_at"));
                        } catch (Throwable e) {
                            expiry = new Failure(e);
                        }
                        Throwable expiryError = Results.exceptionOrNull(expiry);
                        if (expiryError != null) {
                            throw new SessionException("invalid_server_response", true, expiryError);
                        }
                        expiresAt = (Instant) expiry;
                        // An expiry at or before the current instant counts as an inactive
                        // subscription.
                        if (!expiresAt.isAfter(Instant.now())) {
                            throw new SessionException("subscription_inactive", false, null, 6);
                        }
                        planName = JsonFields.requireString(plan, "name");
                        // The -1 defaults make a missing field fail these checks: device_limit
                        // must be at least 1 and devices_used at least 0.
                        deviceLimit = subscription.optInt("device_limit", -1);
                        if (deviceLimit < 1) {
                            throw new SessionException("invalid_server_response", true, null, 4);
                        }
                        devicesUsed = subscription.optInt("devices_used", -1);
                        if (devicesUsed < 0) {
                            throw new SessionException("invalid_server_response", true, null, 4);
                        }
                        if (referral != null) {
                            // optString yields "" when the link is missing. A missing referral
                            // object gives null here, which becomes "" below.
                            referralLink = referral.optString("link");
                        } else {
                            referralLink = null;
                        }
                    } catch (Throwable e) {
                        try {
                            throw e;
                        } finally {
                            CloseableKt.closeFinally(response, e);
                        }
                    }
                    String referralText = referralLink == null ? "" : referralLink;
                    response.close();
                    XrayProfileStore profileStore = (XrayProfileStore) this.owner;
                    // The profile is fetched from the JSON variant of the subscription URL
                    if (!StringsKt.endsWith(StringsKt.trimEnd(profileUrl.encodedPath(), '/'), "/json", false)) {
                        // Example: an encodedPath of /sub/abc/ trims to /sub/abc and gets a json
                        // segment appended, while /sub/abc/json is used unchanged.
                        HttpUrlBuilder urlBuilder = profileUrl.newBuilder();
                        urlBuilder.pushSegment("json", 0, 4, false, false);
                        profileUrl = urlBuilder.build();
                    }
                    RequestBuilder profileBuilder = new RequestBuilder(3);
                    profileBuilder.httpUrl = profileUrl;
                    profileBuilder.header("Accept", XrayProfileStore.jsonMediaType.mediaType);
                    profileBuilder.header("User-Agent", "ExampleClient/".concat(appVersion));
                    // The profile request identifies the device by the same install id, the OS
                    // release cut to 32 characters, and manufacturer plus model trimmed and cut to
                    // 64 characters.
                    profileBuilder.header("x-hwid", installId);
                    profileBuilder.header("x-device-os", "Android");
                    String release = Build.VERSION.RELEASE;
                    profileBuilder.header("x-ver-os", StringsKt.take(release == null ? "" : release, 32));
                    profileBuilder.header("x-device-model", StringsKt.take(StringsKt.trim(Build.MANUFACTURER + " " + Build.MODEL).toString(), 64));
                    profileBuilder.method("GET", null);
                    HttpRequest profileRequest = profileBuilder.build();
                    HttpResponse profileResponse;
                    try {
                        if (false) {
                            throw (IOException) null;
                        }
                        profileResponse = new HttpCall(profileStore.httpClient, profileRequest).execute();
                    } catch (IOException e) {
                        throw new SessionException("profile_network_unavailable", true, e);
                    }
                    String profileText;
                    String profileTitle;
                    try {
                        int status = profileResponse.code;
                        // 401 and 403 map to profile_access_denied, 429 to rate_limit_exceeded,
                        // 404 to profile_not_found and any other failure to
                        // profile_service_unavailable. The boolean is true only for 429 or 500 and
                        // above.
                        if (!profileResponse.isSuccessful()) {
                            String code;
                            if (status != 401) {
                                if (status == 429) {
                                    code = "rate_limit_exceeded";
                                } else if (status != 403) {
                                    code = status != 404 ? "profile_service_unavailable" : "profile_not_found";
                                } else {
                                    code = "profile_access_denied";
                                }
                            } else {
                                code = "profile_access_denied";
                            }
                            throw new SessionException(code, status == 429 || status >= 500, null, 4);
                        }
                        // Passes a body limit of 4194304 bytes (4 MiB), then checks the text with
                        // validateProfileText before the title is decoded from the profile-title
                        // header.
                        profileText = XrayProfileStore.readBodyLimited(profileResponse, 4194304L);
                        XrayProfileStore.validateProfileText(profileText);
                        profileTitle = XrayProfileStore.decodeBase64Trimmed(HttpResponse.header(profileResponse, "profile-title"));
                    } catch (Throwable e) {
                        try {
                            throw e;
                        } finally {
                            CloseableKt.closeFinally(profileResponse, e);
                        }
                    }
                    profileResponse.close();
                    // Checks for cancellation after both network calls and before any shared state
                    // is touched.
                    JobKt.ensureActive(getContext());
                    SubscriptionInfo info = new SubscriptionInfo(expiresAt, planName, deviceLimit, devicesUsed, profileTitle, referralText);
                    Object lock = XrayProfileStore.lock;
                    XrayProfileStore target = (XrayProfileStore) this.owner;
                    // The generation check, the file write and the preference save run under one
                    // lock, so no other holder of the lock can run between them.
                    synchronized (lock) {
                        // A newer session started while this one was loading
                        if (generation != XrayProfileStore.generation) {
                            throw new CancellationException("Session ended");
                        }
                        try {
                            // A failed write becomes profile_cache_failed, and the throw skips the
                            // preference save, so info is not stored without its profile.
                            target.fileStore.write(profileText);
                        } catch (Throwable e) {
                            throw new SessionException("profile_cache_failed", false, e, 2);
                        }
                        target.prefs.save(info);
                    }
                    return info;
                }
            }
        } catch (Throwable thrown) {
            // Every throwable, checked or not, is rethrown unchanged, so invokeSuspend needs no
            // throws clause.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The cast to T is unchecked and erased, so the original throwable is thrown as it is. The
     * RuntimeException return type only lets callers write throw in front of the call.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
