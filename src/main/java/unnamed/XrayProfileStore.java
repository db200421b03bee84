/*
 * Keeps a cached proxy profile as JSON text in a file store and derives a count, mapped profiles,
 * display remarks and one validated config string from it. readCachedProfile is the shared entry
 * point: it trims the text and parses a JSONObject for one profile or a JSONArray for several.
 * Most readers turn a failure into a default value, while getConfigAt lets it escape as a
 * ProfileException with a string code. validateXrayConfig accepts a config only if some outbound
 * has a listed protocol.
 */
package unnamed;

import kotlin.Result.Failure;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.coroutines.Continuation;
import kotlin.ranges.IntProgressionIterator;
import kotlin.ranges.IntProgression;
import kotlin.ranges.RangesKt;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

import android.content.Context;
import android.util.AtomicFile;
import android.util.Base64;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.TimeUnit;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import okhttp3.ResponseBody;
import okhttp3.internal.Util;
import okio.BufferedSource;

public final class XrayProfileStore {
  public final Context appContext;
  public final Prefs storage;
  public final Prefs prefs;
  public final HttpClient httpClient;
  public final ResolverKey fileStore;

  public static final Set<Character> dashChars;
  public static long generation;
  public static final PatternHolder keyPattern;
  public static final Object lock;
  public static final HttpMediaType jsonMediaType;

  /**
   * Two Prefs are opened with modes 0 and 1, and only the mode-1 one is cleared by clearCache.
   * checkDuration converts each timeout to milliseconds: connect 10 s, read 20 s, write 10 s,
   * whole call 30 s.
   */
  public XrayProfileStore(Context context) {
    this.appContext = context.getApplicationContext();
    this.storage = new Prefs(appContext, 0);
    this.prefs = new Prefs(appContext, 1);

    HttpClientBuilder builder = new HttpClientBuilder();
    TimeUnit unit = TimeUnit.SECONDS;
    builder.connectTimeoutMillis = Util.checkDuration("timeout", 10L, unit);
    builder.readTimeoutMillis = Util.checkDuration("timeout", 20L, unit);
    builder.writeTimeoutMillis = Util.checkDuration("timeout", 10L, unit);
    builder.callTimeoutMillis = Util.checkDuration("timeout", 30L, unit);
    this.httpClient = new HttpClient(builder);

    this.fileStore = new ResolverKey(appContext);
  }

  /**
   * An array counts its elements and a single object counts as 1. Any read or parse failure,
   * including a missing cache, gives 0.
   */
  public final int countProfiles() {
    Object result;
    try {
      Object json = readCachedProfile();
      if (json instanceof JSONArray) {
        JSONArray jsonArray = (JSONArray) json;
        result = jsonArray.length();
      } else if (json instanceof JSONObject) {
        result = 1;
      } else {
        result = 0;
      }
    } catch (Throwable e) {
      result = new Failure(e);
    }
    return ((Number) (result instanceof Failure ? 0 : result)).intValue();
  }

  public final List getProfiles() {
    Object empty = EmptyList.INSTANCE;
    Object result;
    try {
      Object json = readCachedProfile();
      if (json instanceof JSONObject) {
        JSONObject jsonObject = (JSONObject) json;
        result = CollectionsKt.listOf(ProfileMapper.map(jsonObject));
      } else if (json instanceof JSONArray) {
        JSONArray jsonArray = (JSONArray) json;
        int length = jsonArray.length();
        ArrayList<Object> list = new ArrayList<>(length);
        for (int i = 0; i < length; i++) {
          JSONObject obj = jsonArray.optJSONObject(i);
          // Non-object elements become null entries, so position i still matches array index i and
          // getConfigAt(i).
          list.add(obj == null ? null : ProfileMapper.map(obj));
        }
        result = list;
      } else {
        result = empty;
      }
    } catch (Throwable e) {
      result = new Failure(e);
    }
    return (List) (!(result instanceof Failure) ? result : empty);
  }

  public final List<String> getRemarks() {
    Object empty = EmptyList.INSTANCE;
    Object result;
    try {
      Object json = readCachedProfile();
      if (json instanceof JSONObject) {
        JSONObject jsonObject = (JSONObject) json;
        result = CollectionsKt.listOf(remarkOrDefault(jsonObject, 0));
      } else if (json instanceof JSONArray) {
        JSONArray jsonArray = (JSONArray) json;
        int length = jsonArray.length();
        ArrayList<String> list = new ArrayList<>(length);
        for (int i = 0; i < length; i++) {
          // A missing or non-object element is treated as an empty object, so it gets the default
          // label; the third element gets 3 in its label.
          JSONObject rootObj = jsonArray.optJSONObject(i);
          if (rootObj == null) {
            rootObj = new JSONObject();
          }
          list.add(remarkOrDefault(rootObj, i));
        }
        result = list;
      } else {
        result = empty;
      }
    } catch (Throwable e) {
      result = new Failure(e);
    }
    return (List<String>) (!(result instanceof Failure) ? result : empty);
  }

  public final String getConfigAt(int index) throws JSONException, ProfileException {
    Object json = readCachedProfile();
    JSONObject root;
    if (json instanceof JSONObject) {
      root = (JSONObject) json;
    } else if (json instanceof JSONArray) {
      JSONArray arr = (JSONArray) json;
      if (arr.length() == 0) {
        throw new ProfileException("profile_empty", false, null, 6);
      }
      // Out-of-range indexes are clamped, not rejected: with three profiles, 7 selects index 2 and
      // -1 selects 0. A single object ignores the index.
      int safeIndex = RangesKt.coerceIn(index, 0, arr.length() - 1);
      root = arr.optJSONObject(safeIndex);
      if (root == null) {
        throw new ProfileException("profile_invalid_xray_config", false, null, 6);
      }
    } else {
      throw new ProfileException("profile_invalid_json", false, null, 6);
    }
    // Only the chosen profile is validated, unlike validateProfileText, which checks every
    // element.
    validateXrayConfig(root);
    return root.toString();
  }

  public final Object loadProfileAsync(String jsonString, Continuation completion) {
    // Runs SessionActivation on the IO dispatcher and returns its suspending result through the
    // given continuation.
    return BuildersKt.withContext(Dispatchers.getIO(), new SessionActivation(this, jsonString, null, 2), completion);
  }

  public final boolean hasValidProfile() {
    Object result;
    try {
      // True whenever the cache reads and parses as an object or array. Outbounds are not checked,
      // so getConfigAt can still throw afterwards.
      readCachedProfile();
      result = Boolean.TRUE;
    } catch (Throwable e) {
      result = new Failure(e);
    }
    return (Boolean) (result instanceof Failure ? Boolean.FALSE : result);
  }

  public final void clearCache() {
    synchronized (lock) {
      // Locks are taken in the order lock, then ResolverKey.fileLock, and generation changes only
      // while lock is held.
      generation += 1L;
      ResolverKey store = this.fileStore;
      synchronized (ResolverKey.fileLock) {
        ((AtomicFile) store.primaryFile).delete();
        ((AtomicFile) store.secondaryFile).delete();
      }
      prefs.sharedPrefs.edit().clear().apply();
    }
  }

  public final Object readCachedProfile() {
    try {
      String stripped;
      try {
        // Strips leading and trailing BOM, space, tab, CR and LF before the first character picks
        // the parser.
        stripped = StringsKt.trim(
            fileStore.readText(),
            '\ufeff', ' ', '\t', '\r', '\n'
        );
      } catch (Exception e) {
        throw new ProfileException("profile_cache_missing", false, e, 2);
      }
      try {
        Character raw = stripped.length() == 0 ? null : stripped.charAt(0);
        if (raw != null && raw == '{') {
          return new JSONObject(stripped);
        } else if (raw != null && raw == '[') {
          return new JSONArray(stripped);
        } else {
          throw new ProfileException("profile_invalid_json", false, null, 6);
        }
      } catch (ProfileException e) {
        // Rethrown unchanged so its own code is not replaced by profile_invalid_json below.
        throw e;
      } catch (Throwable e) {
        throw new ProfileException("profile_invalid_json", false, e, 2);
      }
    } catch (Throwable thrown) {
      // sneakyThrow lets checked exceptions pass without a throws clause; this line never
      // completes normally.
      throw sneakyThrow(thrown);
    }
  }

  public static String remarkOrDefault(JSONObject obj, int index) {
    // optString gives an empty string for a missing key. The trimmed remark is cut to 80
    // characters, and a blank one is replaced by a fixed label plus the 1-based index, so index 0
    // gives 1.
    String remark = StringsKt.take(StringsKt.trim(obj.optString("remarks")).toString(), 80);
    return StringsKt.isBlank(remark)
        ? StringFormats.concat("\u0421\u0435\u0440\u0432\u0435\u0440 ", index + 1)
        : remark;
  }

  public static void validateProfileText(String jsonText) {
    try {
      String normalized = StringsKt.trim(jsonText, '\ufeff', ' ', '\t', '\r', '\n');
      try {
        Character first = normalized.length() == 0 ? null : normalized.charAt(0);
        if (first != null && first == '{') {
          validateXrayConfig(new JSONObject(normalized));
        } else if (first != null && first == '[') {
          JSONArray arr = new JSONArray(normalized);
          // An empty array is rejected, and every element must be an object that passes
          // validateXrayConfig.
          if (arr.length() == 0) {
            throw new ProfileException("profile_empty", false, null, 6);
          }
          for (int i = 0; i < arr.length(); i++) {
            JSONObject obj = arr.optJSONObject(i);
            if (obj == null) {
              throw new ProfileException("profile_invalid_xray_config", false, null, 6);
            }
            validateXrayConfig(obj);
          }
        } else {
          throw new ProfileException("profile_invalid_json", false, null, 6);
        }
      } catch (ProfileException e) {
        throw e;
      } catch (Throwable e) {
        throw new ProfileException("profile_invalid_json", false, e, 2);
      }
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  public static void validateXrayConfig(JSONObject json) throws JSONException, ProfileException {
    // outbounds must exist and be an array; a string or object value fails the same way as a
    // missing key.
    if (!json.has("outbounds") || json.optJSONArray("outbounds") == null) {
      throw new ProfileException("profile_invalid_xray_config", false, null, 6);
    }
    JSONArray outbounds = json.getJSONArray("outbounds");
    if (outbounds.length() != 0) {
      IntProgression indices = RangesKt.until(0, outbounds.length());
      if (!(indices instanceof Collection) || !((Collection) indices).isEmpty()) {
        Iterator iterator = indices.iterator();
        while (true) {
          IntProgressionIterator rangeIterator = (IntProgressionIterator) iterator;
          if (!rangeIterator.hasNext()) {
            break;
          }
          int idx = rangeIterator.nextInt();
          Set protocols = ArraysKt.toSet(new String[]{"vless", "vmess", "trojan", "shadowsocks", "hysteria", "wireguard", "socks", "http"});
          JSONObject obj = outbounds.optJSONObject(idx);
          // Passes as soon as one outbound's protocol matches exactly, case-sensitively:
          // [{"protocol":"freedom"},{"protocol":"vless"}] passes at index 1. Non-object entries
          // give null and never match.
          if (CollectionsKt.contains(protocols, obj != null ? obj.optString("protocol") : null)) {
            return;
          }
        }
      }
    }
    // Reached for empty outbounds or when no entry has a listed protocol.
    throw new ProfileException("profile_invalid_xray_config", false, null, 6);
  }

  public static String decodeBase64Trimmed(String s) {
    // Returns null for null or blank input, for undecodable Base64, and when the decoded text,
    // trimmed and cut to 80 characters, is blank.
    if (s == null || StringsKt.isBlank(s)) return null;
    Object maybeStr;
    try {
      byte[] bytes = Base64.decode(s, Base64.DEFAULT);
      String decoded = new String(bytes, StandardCharsets.UTF_8);
      maybeStr = StringsKt.take(StringsKt.trim(decoded).toString(), 80);
    } catch (Throwable e) {
      maybeStr = new Failure(e);
    }
    String clean = (String) (maybeStr instanceof Failure ? null : maybeStr);
    return (clean != null && !StringsKt.isBlank(clean)) ? clean : null;
  }

  public static String readBodyLimited(HttpResponse response, long maxBytes) {
    try {
      try {
        // Lets the IOException handler below compile; the calls in this block do not declare it.
        if (false) {
          throw (IOException) null;
        }
        ResponseBody body = response.body;
        if (body == null) {
          throw new ProfileException("empty_server_response", true, null, 4);
        }
        // An unknown length is -1, so it passes this check and the buffered read below enforces
        // the limit.
        if (body.contentLength() > maxBytes) {
          throw new ProfileException("server_response_too_large", false, null, 6);
        }
        BufferedSource source = body.source();
        // Buffering one byte past the limit detects overflow without reading the whole body. With
        // maxBytes 1000, a 1001-byte body fills 1001 bytes and is rejected. A 1000-byte body
        // reaches end of stream with 1000 buffered, and readUtf8 returns just those.
        source.request(maxBytes + 1);
        if (source.getBuffer().size() > maxBytes) {
          throw new ProfileException("server_response_too_large", false, null, 6);
        }
        return source.readUtf8();
      } catch (ProfileException e) {
        throw e;
      } catch (IOException e) {
        throw new ProfileException("network_read_failed", true, e);
      }
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  /** Rethrows any throwable, checked or not, without declaring it. */
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // The cast to T is unchecked and erased, so it never throws ClassCastException; callers infer
    // T as RuntimeException and write throw sneakyThrow(e).
    throw (T) thrown;
  }

  static {
    // One lock object is shared by every instance, so clearCache calls on different stores run one
    // at a time.
    lock = new Object();
    // Accepts IZI1 followed by exactly five groups, each a hyphen and five characters from A-H,
    // J-N, P-Z or 2-9, so I, O, 0 and 1 never appear in a group.
    keyPattern = new PatternHolder("^IZI1(?:-[A-HJ-NP-Z2-9]{5}){5}$");
    dashChars = ArraysKt.toSet(new Character[]{'\u2010', '\u2011', '\u2012', '\u2013', '\u2014', '\u2212', '\ufe58',
        '\ufe63', '\uff0d'});
    // Reading the pattern initializes MediaType before the constant below is built.
    Pattern typePattern = HttpMediaType.TYPE_PATTERN;
    // JSON media type with UTF-8 charset, parsed once at class initialization.
    jsonMediaType = HttpMediaType.parseMediaType(
        "application/json; charset=utf-8");
  }
}
