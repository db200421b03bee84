// Stands in for the Compose runtime's Composer. Groups are keyed and keep their slots from the last
// composition, so remembered values and changed checks read what was stored there. Every body runs
// on each composition (shouldExecute says yes); a state write composes the root again.
package unnamed;

import java.util.ArrayList;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.Dispatchers;

public final class Composer {
    /** A remembered value told when it is stored (after the composition) and when dropped. */
    public interface RememberObserver {
        void onRemembered();

        void onForgotten();
    }

    /** A group: its key, remembered slots, child groups and, for a node group, its node. */
    static final class Group {
        final int key;
        ArrayList<Object> slots = new ArrayList<>();
        ArrayList<Group> children = new ArrayList<>();
        UiNode node;

        Group(int key) {
            this.key = key;
        }
    }

    /** An open group: the last composition's children not yet matched and the slot cursor. */
    static final class Frame {
        final Group group;
        final ArrayList<Group> old;
        final boolean inserting;
        final long keyHash;
        int cursor;
        int slot;

        Frame(Group group, boolean inserting, long keyHash) {
            this.group = group;
            this.old = group.children;
            this.inserting = inserting;
            this.keyHash = keyHash;
            group.children = new ArrayList<>();
        }
    }

    /** The composer composing on the main thread now; states it reads recompose it. */
    static Composer current;

    public boolean inserting;
    public long compoundKeyHash;
    public final ComposeView view;
    public final LocalMap locals;
    /** Where effects run: the main thread. */
    public final CoroutineContext parentContext = Dispatchers.getMain();
    private final ArrayList<RememberObserver> remembered = new ArrayList<>();
    final Group root = new Group(0);
    /** Compose's slot table, which inspection reads; this composer keeps its groups in root instead. */
    public final SlotTable slotTable = new SlotTable();
    /** Inspection entries beyond the slot table's (Compose's nested compositions); none here. */
    public final ArrayList additionalEntries() {
        return new ArrayList();
    }
    private final ArrayList<Frame> frames = new ArrayList<>();

    public Composer(ComposeView view, LocalMap locals) {
        this.view = view;
        this.locals = locals;
        root.node = new UiNode();
    }

    /** Runs content once against the group tree and sets each node's children from it. */
    public final void compose(Function2 content) {
        Composer outer = current;
        current = this;
        try {
            frames.clear();
            inserting = root.children.isEmpty();
            frames.add(new Frame(root, inserting, 0L));
            content.invoke(this, 1);
            end(true);
        } finally {
            current = outer;
        }
        root.node.children.clear();
        collectNodes(root, root.node.children);
        for (RememberObserver observer : remembered) {
            observer.onRemembered();
        }
        remembered.clear();
    }

    private static void forget(Object value) {
        if (value instanceof RememberObserver) {
            ((RememberObserver) value).onForgotten();
        }
    }

    /** Tells every remembered value in a dropped group that it is forgotten. */
    private static void forgetGroup(Group group) {
        group.slots.forEach(Composer::forget);
        group.children.forEach(Composer::forgetGroup);
    }

    private static void collectNodes(Group group, ArrayList<UiNode> out) {
        for (Group child : group.children) {
            if (child.node != null) {
                child.node.children.clear();
                collectNodes(child, child.node.children);
                out.add(child.node);
            } else {
                collectNodes(child, out);
            }
        }
    }

    private Frame top() {
        return frames.get(frames.size() - 1);
    }

    /** Opens the group with this key: the next unmatched old one with the key, else a new one. */
    private void start(int key) {
        Frame parent = top();
        Group group = null;
        if (!parent.inserting) {
            for (int i = parent.cursor; i < parent.old.size(); i++) {
                if (parent.old.get(i).key == key) {
                    group = parent.old.get(i);
                    parent.cursor = i + 1;
                    break;
                }
            }
        }
        inserting = group == null;
        if (inserting) {
            group = new Group(key);
        }
        parent.group.children.add(group);
        long saved = compoundKeyHash;
        compoundKeyHash = Long.rotateLeft(compoundKeyHash, 3) ^ key;
        frames.add(new Frame(group, inserting, saved));
    }

    /** Closes the open group (a node group when isNode); slots past the cursor are dropped. */
    public final void end(boolean isNode) {
        Frame frame = frames.remove(frames.size() - 1);
        ArrayList<Object> slots = frame.group.slots;
        // Forgotten values hear onForgotten at once, during composition, where Compose sends it
        // when the changes apply afterwards.
        while (slots.size() > frame.slot) {
            forget(slots.remove(slots.size() - 1));
        }
        for (Group old : frame.old) {
            if (!frame.group.children.contains(old)) {
                forgetGroup(old);
            }
        }
        compoundKeyHash = frame.keyHash;
        inserting = !frames.isEmpty() && top().inserting;
    }

    public final Composer startRestartGroup(int key) {
        start(key);
        return this;
    }

    /** The root composes again as a whole, so no group needs a restart block. */
    public final ScopeUpdate endRestartGroup() {
        end(false);
        return null;
    }

    public final void startReplaceGroup(int key) {
        start(key);
    }

    public final void startDefaults() {
        start(-127);
    }

    public final void endDefaults() {
        end(false);
    }

    public final boolean getDefaultsInvalid() {
        return false;
    }

    public final boolean shouldExecute(int forced, boolean changed) {
        return true;
    }

    /** Keeps the rest of the open group as the last composition left it. */
    public final void skipToGroupEnd() {
        Frame frame = top();
        frame.group.children.addAll(frame.old.subList(frame.cursor, frame.old.size()));
        frame.cursor = frame.old.size();
        frame.slot = frame.group.slots.size();
    }

    public final void startReusableNode() {
        start(125);
    }

    public final void createNode(NodeConstructor constructor) {
        top().group.node = constructor.create();
    }

    public final void useNode() {
    }

    /** Opens a node group whose node shows as look; end(true) closes it. */
    public final void startNode(NodeLook look, Modifier modifier) {
        startReusableNode();
        if (inserting) {
            createNode(UiNodeSetters.constructor);
        }
        UiNode node = currentNode();
        node.look = look;
        node.modifier = modifier != null ? modifier : ModifierCompanion.INSTANCE;
    }

    /** Emits a node group holding one leaf node that shows as look (text, field, icon...). */
    public final void leaf(NodeLook look, Modifier modifier) {
        startNode(look, modifier);
        end(true);
    }

    /** The node of the innermost open node group. */
    public final UiNode currentNode() {
        for (int i = frames.size() - 1; ; i--) {
            if (frames.get(i).group.node != null) {
                return frames.get(i).group.node;
            }
        }
    }

    /** The next slot of the open group, or EmptyState.EMPTY when it is new. */
    public final Object rememberedValue() {
        Frame frame = top();
        ArrayList<Object> slots = frame.group.slots;
        int index = frame.slot++;
        return frame.inserting || index >= slots.size() ? EmptyState.EMPTY : slots.get(index);
    }

    /** Stores value in the slot rememberedValue read last. */
    public final void updateRememberedValue(Object value) {
        Frame frame = top();
        ArrayList<Object> slots = frame.group.slots;
        while (slots.size() < frame.slot) {
            slots.add(EmptyState.EMPTY);
        }
        Object old = slots.set(frame.slot - 1, value);
        if (old != value) {
            forget(old);
            if (value instanceof RememberObserver) {
                remembered.add((RememberObserver) value);
            }
        }
    }

    /** True when value differs from the one stored at this slot last time; stores value. */
    public final boolean changed(Object value) {
        Object last = rememberedValue();
        if (last != EmptyState.EMPTY && java.util.Objects.equals(last, value)) {
            return false;
        }
        updateRememberedValue(value);
        return true;
    }

    public final boolean changedInstance(Object value) {
        Object last = rememberedValue();
        if (last == value) {
            return false;
        }
        updateRememberedValue(value);
        return true;
    }

    public final boolean changedInt(int value) {
        return changed(value);
    }

    public final boolean changedBoolean(boolean value) {
        return changed(value);
    }

    public final boolean changedLong(long value) {
        return changed(value);
    }

    public final boolean changedFloat(float value) {
        return changed(value);
    }

    public final LocalMap currentCompositionLocalMap() {
        return locals;
    }

    public final Object consume(CompositionLocalKey key) {
        return locals.get(key);
    }
}
