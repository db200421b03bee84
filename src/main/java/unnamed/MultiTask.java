/*
 * Packs many small no-argument actions into one Function0: the constructor stores a kind and two
 * untyped operands, and invoke switches on kind, casts the operands to the types that branch
 * expects and runs that action. Most branches return Unit; some return a computed object (a boxed
 * long, a painter node, a packed offset, a list state) and two return Boolean.TRUE. Operands that
 * do not fit their kind fail with ClassCastException only when invoke runs. Any kind without its
 * own case launches a coroutine.
 */
package unnamed;

import android.app.ActivityOptions;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.Build;
import android.util.Log;
import android.view.textclassifier.TextClassification;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.Charset;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.function.Consumer;

import kotlin.Result.Failure;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.collections.EmptySet;
import kotlin.collections.MapsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.io.CloseableKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;
import kotlin.text.Charsets;

public final class MultiTask implements Function0 {
  /**
   * Selects the branch of invoke and thereby the types first and second must have.
   */
  public final int kind;
  /**
   * first and second are the branch operands; their meaning depends entirely on kind, e.g. a
   * Context and SharedPreferences for kind 11.
   */
  public final Object first;
  public final Object second;

  public MultiTask(Object first, int kind, Object second) {
    this.kind = kind;
    this.first = first;
    this.second = second;
  }

  @Override
  public final Object invoke() {
    switch (kind) {
      // Replaces the holder's value with the supplier's current result on every call.
      case 0:
        ((PatternHolder) first).value = ((Function0) second).invoke();
        return Unit.INSTANCE;
      // Rebuilds the outline from the shape at the current draw size and layout direction, passing
      // the scope as density, and overwrites the previous outline.
      case 2:
        ((LayoutNodeInfo) first).outline = ((LayoutNodeInfo) first).shape.createOutline(((DrawScope) second).size(), ((DrawScope) second).getLayoutDirection(), (DrawScope) second);
        return Unit.INSTANCE;

      case 1:
        ((Consumer) first).accept(second);
        return Unit.INSTANCE;
      case 3:
        TextEditState editState = (TextEditState) first;
        MutableState editStateHolder = (MutableState) second;
        // Only selection and composition are compared; when both match, the holder is left
        // untouched and no state write happens.
        if (!TextRanges.areEqual(editState.selection, ((TextEditState) editStateHolder.getValue()).selection)
            || !Intrinsics.areEqual(editState.composition, ((TextEditState) editStateHolder.getValue()).composition)) {
          editStateHolder.setValue(editState);
        }
        return Unit.INSTANCE;
      case 6:
        // The input is produced by second on each call, decoded by first, and the decoded result
        // packed into a long and boxed.
        DecoderInput decoderInput = (DecoderInput) ((Function0) second).invoke();
        return new LongBox(PackedOffset.packLong(((Decoder) first).decode(decoderInput)));
      case 11:
        Context context = (Context) first;
        SharedPreferences prefs = (SharedPreferences) second;
        try {
          // Files go under the cache directory's shared_logs folder; mkdirs returning false
          // because the folder exists is ignored.
          File logsDir = new File(context.getCacheDir(), "shared_logs");
          logsDir.mkdirs();
          // Locale.ROOT keeps the timestamp layout independent of the device locale; two shares
          // within one second use the same file name, so the later one overwrites the file.
          String ts = new SimpleDateFormat("yyyy-MM-dd_HHmmss", Locale.ROOT).format(new Date());
          File logFile = new File(logsDir, "sample_app_logs_" + ts + ".txt");
          PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
          String appVersionName = packageInfo.versionName;
          // A package without a versionName prints an empty version rather than null.
          if (appVersionName == null) {
            appVersionName = "";
          }

          StringBuilder builder = new StringBuilder();
          builder.append("Sample App diagnostics").append('\n');
          builder.append(DiagnosticsHelper.INSTANCE.describe(context)).append('\n');
          builder.append("Generated: ").append(new Date()).append('\n');

          builder.append("App version: ").append(appVersionName).append('\n');

          builder.append("Android: ").append(Build.VERSION.RELEASE).append(" (API ").append(Build.VERSION.SDK_INT).append(")").append('\n');
          builder.append("Device: ").append(Build.MANUFACTURER).append(" ").append(Build.MODEL).append('\n');

          // Each setting falls back to its literal default when the key is absent, so the report
          // always has every line.
          String connType = prefs.getString("connection_type", "Туннель");
          builder.append("Connection type: ").append(connType).append('\n');
          String dns = prefs.getString("dns_server", "Cloudflare (1.1.1.1)");
          builder.append("DNS: ").append(dns).append('\n');
          String ipMode = prefs.getString("xray_ip_mode", "AUTO");
          builder.append("Xray IP mode: ").append(ipMode).append('\n');

          boolean splitEnabled = prefs.getBoolean("split_enabled", true);
          builder.append("Split tunneling: ").append(splitEnabled).append('\n');
          String splitMode = prefs.getString("split_mode", "BYPASS");
          builder.append("Split mode: ").append(splitMode).append('\n');
          Set<String> emptySet = EmptySet.INSTANCE;
          // A null result is replaced by the empty set so joinToString always gets an iterable.
          Set<String> splitDomains = prefs.getStringSet("split_domains", emptySet);
          if (splitDomains == null) {
            splitDomains = emptySet;
          }
          // A limit of -1 disables truncation, so every domain is listed and the ... marker never
          // appears.
          String joinedDomains = CollectionsKt.joinToString((Iterable) splitDomains, ", ", "", "", -1, "...", null);
          builder.append("Domains: ").append(joinedDomains).append('\n');

          Set<String> splitAppsSet = prefs.getStringSet("split_apps", emptySet);

          if (splitAppsSet == null) {
            splitAppsSet = emptySet;
          }
          String joinedApps = CollectionsKt.joinToString((Iterable) splitAppsSet, ", ", "", "", -1, "...", null);
          builder.append("Apps: ").append(joinedApps).append('\n');

          String logText = builder.toString();
          Charset charset = Charsets.UTF_8;
          charset.getClass();
          FileOutputStream fileOut = new FileOutputStream(logFile);
          // On a write failure closeFinally closes the stream and the error is rethrown to the
          // outer catch; on success the stream is closed after the block, before sharing.
          try {
            FileIO.writeText(fileOut, logText, charset);
          } catch (Throwable error) {
            try {
              throw error;
            } catch (Throwable rethrown) {
              try {
                CloseableKt.closeFinally(fileOut, error);
                throw rethrown;
              } catch (Throwable thrown) {
                throw thrown;
              }
            }
          }

          fileOut.close();

          // The authority must match a FileProvider declared as the package name plus
          // .fileprovider; otherwise getUriForFile throws and the failure toast appears.
          Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", logFile);
          Intent sendIntent = new Intent("android.intent.action.SEND");
          sendIntent.setType("text/plain");
          // The file travels as a content URI in EXTRA_STREAM, and the chooser lets the user pick
          // the receiving app.
          sendIntent.putExtra("android.intent.extra.STREAM", uri);
          // FLAG_GRANT_READ_URI_PERMISSION grants the receiving app read access to the shared URI.
          sendIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
          context.startActivity(Intent.createChooser(sendIntent, "\u041e\u0442\u043f\u0440\u0430\u0432\u0438\u0442\u044c \u043b\u043e\u0433\u0438"));
        } catch (Throwable e) {
          if (Results.exceptionOrNull(new Failure(e)) != null) {
            Toast toast = Toast.makeText(context, "\u041d\u0435 \u0443\u0434\u0430\u043b\u043e\u0441\u044c \u043f\u043e\u0434\u0433\u043e\u0442\u043e\u0432\u0438\u0442\u044c \u0444\u0430\u0439\u043b \u043b\u043e\u0433\u043e\u0432", Toast.LENGTH_SHORT);
            toast.show();
          }
        }

        return Unit.INSTANCE;
      case 12:
        return new PainterNode((IconPainter) first, MapsKt.emptyMap(), (ContextualInfo) second);
      case 17:
        TextFieldState fieldState = (TextFieldState) first;
        // Only the width half (high 32 bits) of this packed size is used below, as the allowed
        // horizontal drag distance.
        long size = ((SizeUtils) ((MutableState) second).getValue()).packedValue;
        PackedOffset previousOffset = fieldState.dragPosition();
        // This initial packed value is returned unchanged whenever a lookup below is null, the
        // text is empty, or the drag is too far beside the line.
        long offset = 9205357640488583168L;
        if (previousOffset != null) {
          long dragOffset = previousOffset.packedValue;
          TextLayoutLines layoutResult = fieldState.currentLayoutResult();
          if (layoutResult != null && layoutResult.text.length() != 0) {
            Direction direction = (Direction) fieldState.directionState.getValue();
            // A null direction maps to -1, which skips the computation.
            int directionValue = direction == null ? -1 : DirectionMaps.$SwitchMap$unnamed$Direction[direction.ordinal()];
            if (directionValue != -1) {
              long selectionEdge;
              // Values 1 and 2 read the selection start from the high 32 bits, 3 reads the end
              // from the low 32 bits; any other value is unreachable and returns null.
              if (directionValue != 1 && directionValue != 2) {
                if (directionValue != 3) {
                  Logger.unreachable();
                  return null;
                }
                selectionEdge = fieldState.currentValue().selection & 4294967295L;
              } else {
                selectionEdge = fieldState.currentValue().selection >> 32;
              }
              int selectionOffset = (int) selectionEdge;
              TextLayoutState layout = fieldState.layout;
              if (layout != null) {
                TextLayoutContext textLayoutContext = layout.layoutContext();
                if (textLayoutContext != null) {
                  TextLayoutState state = fieldState.layout;
                  if (state != null) {
                    TextLayoutLines rawResult = state.textHolder.text;
                    if (rawResult != null) {
                      // The selection offset is mapped into the laid-out text and clamped to
                      // 0..length, so an offset past the end still finds a line.
                      int textOffset = RangesKt.coerceIn(fieldState.offsetMapping.mapOffset(selectionOffset), 0, rawResult.text.length());
                      float dragX = Float.intBitsToFloat((int) (textLayoutContext.toLocalPosition(dragOffset) >> 32));
                      TextLayoutLines lines = textLayoutContext.lines;
                      LineHelper lineHelper = lines.lineHelper;
                      int line = lineHelper.lineForOffset(textOffset);
                      float lineStart = lines.lineLeft(line);
                      float lineEnd = lines.lineRight(line);
                      // min and max accept the line edges in either order; e.g. edges 0 and 100
                      // with dragX 130 give x = 100.
                      float x = RangesKt.coerceIn(dragX, Math.min(lineStart, lineEnd), Math.max(lineStart, lineEnd));
                      // Keeps the unspecified offset when the drag moved too far beside the line.
                      if (SizeUtils.areEqual(size, 0L) || !(Math.abs(dragX - x) > ((int) (size >> 32)) / 2)) {
                        float lineTop = lineHelper.lineTop(line);
                        // y is the vertical middle of the line, e.g. top 10 and bottom 30 give 20;
                        // x goes into the high 32 bits and y into the low 32 bits as raw float
                        // bits.
                        float centerY = (lineHelper.lineBottom(line) - lineTop) / 2.0F + lineTop;
                        offset = ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(centerY) & 4294967295L);
                      }
                    }
                  }
                }
              }
            }
          }
        }
        return new PackedOffset(offset);
      case 15:

        ScatterMap map = (ScatterMap) first;
        ScatterConsumer consumer = (ScatterConsumer) second;
        // Control words and element slots run in parallel: word g covers slots 8g to 8g+7, one
        // control byte per slot, lowest byte first.
        Object[] slots = map.elements;
        long[] control = map.metadata;
        // Fewer than two control words make lastGroup negative, and nothing is visited.
        int lastGroup = control.length - 2;
        if (lastGroup >= 0) {
          int groupIndex = 0;
          while (true) {
            long word = control[groupIndex];
            // Skips groups in which every slot is empty or deleted.
            if (((~word << 7) & word & -9187201950435737472L) != -9187201950435737472L) {
              // runLength is 8 for every group before lastGroup and 7 for lastGroup itself; e.g.
              // three words give lastGroup 1, visiting slots 0–7 then 8–14.
              int runLength = 8 - (~(groupIndex - lastGroup) >>> 31);
              for (int position = 0; position < runLength; position++) {
                // Only slots whose current control byte is below 128 reach the consumer; the shift
                // then brings the next slot's byte down.
                if ((word & 255) < 128) {
                  consumer.accept(slots[(groupIndex << 3) + position]);
                }
                word >>= 8;
              }
              // A run shorter than 8 happens only on lastGroup, so the walk ends there.
              if (runLength != 8) {
                return Unit.INSTANCE;
              }
            }
            if (groupIndex == lastGroup) {
              return Unit.INSTANCE;
            }
            groupIndex++;
          }
        }
        return Unit.INSTANCE;
      case 16:
        String text = ((TextClassification) second).getText();
        // The text hash becomes the request code, 0 for null text, so different texts usually get
        // separate PendingIntents, and FLAG_UPDATE_CURRENT refreshes the extras of one that
        // already exists.
        int hashCode = text != null ? text.hashCode() : 0;
        PendingIntent pendingIntent = PendingIntent.getActivity((Context) first, hashCode,
          ((TextClassification) second).getIntent(), PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);

        // From API 34 the intent is sent with options from withBackgroundStart, and a cancelled
        // intent is logged and ignored; older releases rethrow CanceledException unchecked.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
          try {
            ActivityOptions basicOptions = ActivityOptions.makeBasic();
            ActivityOptions options = ActivityOptionsCompat.withBackgroundStart(basicOptions);
            android.os.Bundle bundle = options.toBundle();
            pendingIntent.send(bundle);
          } catch (PendingIntent.CanceledException e) {
            Log.e("TextClassification", "error sending pendingIntent: " + pendingIntent + " error: " + e);
            return Unit.INSTANCE;
          }
        } else {
          try {
            pendingIntent.send();
          } catch (PendingIntent.CanceledException e) {
            throw sneakyThrow(e);
          }
        }
        return Unit.INSTANCE;
      case 7:

        ((SyncController) first).handler.invoke((SyncEvent) second);
        return Unit.INSTANCE;
      case 5:

        // Finds the first group in the composer's slot table holding second, directly or as the
        // local of a ProvidedValue, and returns the path to it plus additionalEntries, or an empty
        // list.
        Composer composer = ((TextLayoutHolder) first).composer;
        SlotTable slotTable = composer.slotTable;
        Object local = second;
        SlotReader reader = slotTable.openReader();
        GapPosition anchor = null;
        try {
          found:
          for (int group = 0; group < slotTable.groupsSize; group++) {
            // A group's node is checked before its slots; a node match records the group with no
            // slot index and ends the search.
            if (reader.isNode(group)) {
              Object data = reader.node(group);
              ProvidedValue providedValue = data instanceof ProvidedValue ? (ProvidedValue) data : null;
              if (data == local || (providedValue != null ? providedValue.local : null) == local) {
                anchor = new GapPosition(group, null);
                break;
              }
            }
            int start = SlotTableUtils.slotStart(reader.groups, group);
            int next = group + 1;
            // A group's slots end where the next group's slots start (field 4 of its 5-int
            // record), or at slotsSize for the last group; e.g. start 10 and next start 14 give 4
            // slots.
            int length = (next < reader.groupCount ? reader.groups[(next * 5) + 4] : reader.slotsSize) - start;
            for (int slot = 0; slot < length; slot++) {
              Object slotData = reader.groupSlot(group, slot);
              ProvidedValue slotProvidedValue = slotData instanceof ProvidedValue ? (ProvidedValue) slotData : null;
              if (slotData == local || (slotProvidedValue != null ? slotProvidedValue.local : null) == local) {
                anchor = new GapPosition(group, Integer.valueOf(slot));
                break found;
              }
            }
          }
        } finally {
          reader.close();
        }
        List list;
        if (anchor != null) {
          int group = anchor.group;
          Integer index = anchor.index;
          // The search reader is already closed, so a fresh reader builds the path and is also
          // closed in finally, even when groupPath throws.
          SlotReader pathReader = slotTable.openReader();
          ArrayList path;
          try {
            path = SlotTableUtils.groupPath(pathReader, group, index);
          } finally {
            pathReader.close();
          }
          // The composer's additional entries are appended after the found path.
          list = CollectionsKt.plus(path, composer.additionalEntries());
        } else {
          list = EmptyList.INSTANCE;
        }
        return new ListState(list);
      case 14:
        Counter counter = (Counter) first;
        Function0 callback = (Function0) second;
        // The callback runs only if the count is exactly zero when this reads it.
        if (((AtomicCounter) counter.count).get() == 0) {
          callback.invoke();
        }
        return Unit.INSTANCE;
      case 4:

        ContentReference resource = (ContentReference) second;
        // Launches a coroutine for the resource and returns TRUE at once without waiting for it.
        BuildersKt.launch((CoroutineScope) first, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SuspendBlock(resource, null, 0));
        return Boolean.TRUE;
      case 13:
        ExpandableSheetController sheetController = (ExpandableSheetController) first;
        CoroutineScope scope = (CoroutineScope) second;

        // The coroutine is launched only if confirmValueChange accepts PartiallyExpanded; TRUE is
        // returned either way.
        if ((Boolean) sheetController.anchoredDraggable.confirmValueChange.invoke(SheetPosition.PartiallyExpanded)) {
          BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SheetLayout(sheetController, null, 7));
        }
        return Boolean.TRUE;
      case 8:

        ((PatternHolder) first).value = FontFamilies.load((FontFamilies) second, FontLoadingDefaults.loader);
        return Unit.INSTANCE;
      case 9:

        ((Function1) first).invoke((Event) second);

        return Unit.INSTANCE;
      case 10:

        ((Function1) first).invoke((String) second);

        return Unit.INSTANCE;
      default:
        // Every kind without its own case, including unknown values, launches this coroutine with
        // second as its function argument.
        BuildersKt.launch((CoroutineScope) first, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new VpnStartCoroutine((Function1) second, null, 13));
        return Unit.INSTANCE;
    }
  }

  // Rethrows a checked exception without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // The cast to T is unchecked, so the original exception is thrown unchanged; the
    // RuntimeException return type lets callers write throw sneakyThrow(e).
    throw (T) thrown;
  }
}
