/*
 * Tracks per-key drag state for swipeable rows, so a recycled SwipeLayout can be rebound to
 * another key and shown open or closed as that key last was. bindLayout ties a layout to a key,
 * restores the saved state without animation, and installs a listener that stores every later
 * state change under the key. When exclusive mode is on, each change runs closeOthers, which
 * resets the other keys and closes their layouts.
 */
package com.talronia.customview.swipelayout;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class SwipeGroupManager {
    private Map<String, Integer> dragStates = Collections.synchronizedMap(new HashMap<String, Integer>());
    private Map<String, SwipeLayout> swipeLayouts = Collections.synchronizedMap(new HashMap<String, SwipeLayout>());
    private Set<String> lockedKeys = Collections.synchronizedSet(new HashSet<String>());

    private volatile boolean exclusive = false;
    private final Object lock = new Object();

    // Counts the layouts whose drag state is 2 or 3.
    private int countOpenLayouts() {
        int count = 0;

        for (int state : dragStates.values()) {
            if (state == 2 || state == 3) {
                count++;
            }
        }

        return count;
    }

    /**
     * Does nothing unless more than one key is in state 2 or 3. Then every other key is set to 0
     * and every other bound layout closes with animation, while the caller's own key and layout
     * stay as they are.
     */
    private void closeOthers(final String key, SwipeLayout layout) {
        synchronized (lock) {
            if (countOpenLayouts() > 1) {
                for (Map.Entry<String, Integer> entry : dragStates.entrySet()) {
                    if (!entry.getKey().equals(key)) {
                        entry.setValue(0);
                    }
                }

                for (SwipeLayout otherLayout : swipeLayouts.values()) {
                    if (otherLayout != layout) {
                        otherLayout.close(true);
                    }
                }
            }
        }
    }

    public void bindLayout(final SwipeLayout layout, final String key) {
        if (layout.shouldRequestLayout()) {
            layout.requestLayout();
        }

        // A recycled layout may still be mapped under its previous key; removing it first keeps
        // one layout from being listed under two keys.
        swipeLayouts.values().remove(layout);
        swipeLayouts.put(key, layout);
        layout.abort();
        layout.setDragStateChangeListener(new SwipeLayout.DragStateChangeListener() {
            @Override
            public void onDragStateChanged(int state) {
                dragStates.put(key, state);
                if (exclusive) {
                    closeOthers(key, layout);
                }
            }
        });

        if (!dragStates.containsKey(key)) {
            // new item
            dragStates.put(key, 0);
            layout.close(false);
        } else {
            int state = dragStates.get(key);

            // A saved 0, 1 or 4 restores closed; any other value, 2 and 3 included, restores open.
            if (state == 0 || state == 1 || state == 4) {
                layout.close(false);
            } else {
                layout.open(false);
            }
        }

        layout.setLockDrag(lockedKeys.contains(key));
    }

    public void setExclusive(boolean exclusive) {
        this.exclusive = exclusive;
    }

}
