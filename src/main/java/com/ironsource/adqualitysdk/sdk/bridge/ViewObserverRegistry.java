package com.ironsource.adqualitysdk.sdk.bridge;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Singleton class for handling views data as getting all views and listening to views lifecycle.
 */
public final class ViewObserverRegistry {

    private static ViewObserverRegistry instance = null;
    private List<View> visibleViews = new ArrayList<>();
    // data structure to hold listeners
    private List<ViewLifecycleListener> listeners = new ArrayList<>();
    private List<View> previousViews = new ArrayList<>();
    private FrameListener updateCallback = new FrameListener() {
        @Override
        public void onFrame() {
            // get the updated view list
            List<View> newList = ViewListenerHooks.findViewList();

            // clear the previous list
            previousViews.clear();
            // add the current items
            previousViews.addAll(visibleViews);
            for (int i = 0; i < newList.size(); i++) {
                // get the current item
                View current = newList.get(i);
                // remove the current item from the previous list
                previousViews.remove(current);
                if (!visibleViews.contains(current)) {
                    // current item not exists in the visible views. add it and notify listeners
                    visibleViews.add(current);
                    notifyViewAdded(current);
                }
            }

            // go over the remaining items in the previous view list - they were removed since last frame
            for (int i = 0; i < previousViews.size(); i++) {
                View current = previousViews.get(i);
                // remove the current item from the visible views, and notify listeners
                visibleViews.remove(current);
                notifyViewRemoved(current);
            }
            // clear the previous list for the next frame
            previousViews.clear();
        };
    };

    // private constructor
    private ViewObserverRegistry() {
    }

    /**
     * Get the instance of the ViewObserverRegistry for this process.
     *
     * @return The SDK's instance
     */
    public static synchronized ViewObserverRegistry getInstance() {
        if (instance == null) {
            instance = new ViewObserverRegistry();
        }
        return instance;
    }

    /**
     * Add a listener that will be notify to any view added/removed.
     *
     * @param listener The listener that will be notify.
     */
    public void addListener(final ViewLifecycleListener listener) {
        synchronized (this) {
            listeners.add(listener);
        }
        // register for every frame update callback
        FrameDispatcher.getInstance().addListener(updateCallback);

        MainThread.post(new Action() {
            @Override
            public void execute() {
                // call 'onViewAdded' for the new listener, for current visible views
                for (View view : visibleViews) {
                    listener.onViewAdded(view);
                }
            }
        });
    }

    /**
     * Remove a listener that will be notify to any view added/removed.
     *
     * @param listener The listener that will be notify.
     */
    public void removeListener(ViewLifecycleListener listener) {
        synchronized (this) {
            listeners.remove(listener);
            if (listeners.size() == 0) {
                // no more listeners in the list, stop listening for every frame update
                FrameDispatcher.getInstance().removeListener(updateCallback);
            }
        }
    }

    /**
     * Notify listeners that a new view has been added to the screen.
     *
     * @param view the added view
     */
    private synchronized void notifyViewAdded(View view) {
        for (ViewLifecycleListener listener : listeners) {
            listener.onViewAdded(view);
        }
    }

    /**
     * Notify listeners that an existing view has been removed from the screen.
     *
     * @param view the removed view
     */
    private synchronized void notifyViewRemoved(View view) {
        for (ViewLifecycleListener listener : listeners) {
            listener.onViewRemoved(view);
        }
    }
}
