/*
 * Finds views of a given class by walking the view tree of an Activity or of a given view. Every
 * search ends up in collectChildViews, which recurses depth first and tests each child with
 * matchesView. The filters are the class, an optional id list, a list of excluded class names and
 * an optional class-name prefix. firstMatch stops the search at the first hit, and hierarchy
 * decides whether the children of a matched view are searched too. Helpers also climb from a view
 * to its root or its Activity and check whether any part of a view is on screen.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public final class ViewUtils {

    /**
     * One Rect reused by every isVisibleOnScreen call, so each call overwrites what the last one
     * left.
     */
    private static Rect sTempRect = new Rect();

    public static View getContentView(Activity activity) {
        return activity.findViewById(android.R.id.content);
    }

    public static <E extends View> E findFirstView(Activity activity, Class<E> aClass, int preFilterId,
                                                   List<String> paths,
                                                   String name) {
        List<E> views = new ArrayList<>();
        // Stops at the first hit and skips the children of matched views; the single id acts only
        // as the pre-filter, and id matching itself is not used.
        collectViewsInActivity(activity, aClass, preFilterId, name, true, false, null, paths, views);

        if (views.size() > 0) {
            return views.get(0);
        }
        return null;
    }

    public static <E extends View> void findViews(Activity activity, Class<E> aClass, boolean hierarchy,
                                                  List<Integer> ids, List<String> paths, List<E> out) {
        // Passing -1 turns off the pre-filter lookup, so the search starts from the content root.
        collectViewsInActivity(activity, aClass, -1, null, false, hierarchy, ids, paths, out);
    }

    public static <E extends View> void collectViewsInActivity(Activity activity, Class<E> aClass,
                                                               int preFilterId, String name,
                                                               boolean firstMatch, boolean hierarchy,
                                                               List<Integer> ids, List<String> paths,
                                                               List<E> out) {
        // The view with preFilterId is tested itself and then searched below; if it is missing,
        // pre is null, isInstance fails and collectChildViews does nothing.
        if (preFilterId != -1) {
            View pre = activity.findViewById(preFilterId);
            if (aClass.isInstance(pre)) {
                out.add(aClass.cast(pre));
                if (firstMatch) {
                    return;
                }
            }
            collectChildViews(pre, aClass, name, firstMatch, hierarchy, ids, paths, out);
            if (out.size() > 0 && firstMatch) {
                return;
            }
        }

        // The search goes on from android.R.id.content, but collectFromRoot climbs above it first,
        // so the whole window tree is covered.
        View root = activity.findViewById(android.R.id.content);
        if (root != null) {
            collectFromRoot(root, aClass, name, firstMatch, hierarchy, ids, paths, out);
        }
    }

    private static <E extends View> void collectFromRoot(View e, Class<E> aClass, String name,
                                                         boolean b, boolean hierarchy2,
                                                         List<Integer> ids,  List<String> paths, List<E> out) {
        View root = e;
        // Climbing stops at the first parent that is not a ViewGroup, such as the window's view
        // root, leaving root as the top of the View tree.
        while (root.getParent() != null && root.getParent() instanceof ViewGroup) {
            root = ((View) root.getParent());
        }
        collectChildViews(root, aClass, name, b, hierarchy2, ids, paths, out);
    }

    public static <E extends View> E findFirstView(View view, Class<E> aClass, boolean allChildren) {
        List<E> list = new ArrayList<>();
        collectViews(view, aClass, true, allChildren, null, null, list);
        return !list.isEmpty() ? list.get(0) : null;
    }

    public static <E extends View> void collectViews(View view, Class<E> klass, boolean firstMatch,
                                                     boolean hierarchy,
                                                     List<Integer> ids, List<String> paths, List<E> out) {
        collectChildViews(view, klass, null, firstMatch, hierarchy, ids, paths, out);
    }

    public static <E extends View> void collectChildViews(View view, Class<E> klass, String packagePath,
                                                          boolean firstMatch, boolean hierarchy,
                                                          List<Integer> ids, List<String> paths, List<E> out) {
        // Only children are tested, never the view passed in; a view that is not a ViewGroup adds
        // nothing.
        if (view instanceof ViewGroup) {
            ViewGroup parent = ((ViewGroup) view);
            for (int i = 0; i < parent.getChildCount(); i++) {
                View child = parent.getChildAt(i);

                if (matchesView(child, klass, packagePath, ids, paths)) {
                    out.add(klass.cast(child));

                    if (firstMatch) {
                        // This break ends only the current level; each caller's else branch then
                        // sees a non-empty out and breaks as well, so the whole search stops.
                        break;
                    }

                    // Without hierarchy, the children of a matched view are not searched, so a
                    // match hides any matching views below it.
                    if (hierarchy) {
                        collectChildViews(child, klass, packagePath, firstMatch, hierarchy, ids, paths, out);
                    }
                } else {
                    // Children of a view that does not match are always searched, so matches are
                    // found at any depth.
                    collectChildViews(child, klass, packagePath, firstMatch, hierarchy, ids, paths, out);

                    if (out != null && out.size() > 0 && firstMatch) {
                        break;
                    }
                }
            }
        }
    }

    public static <E extends View> boolean matchesView(View view, Class<E> klass, String packagePath,
                                                       List<Integer> ids,
                                                       List<String> paths) {
        // A null or empty ids list accepts any id; paths names classes to exclude and is compared
        // by exact class name; packagePath, when given, must be a prefix of the class name, for
        // example "android.widget." matches android.widget.TextView.
        return klass.isInstance(view)
                && (isNullOrEmpty(ids) || ids.contains(view.getId()))
                && !isExcluded(paths, view)
                && (packagePath == null || view.getClass().getName().startsWith(packagePath));
    }

    private static boolean isNullOrEmpty(List ids) {
        return ids == null || ids.isEmpty();
    }

    private static boolean isExcluded(List<String> paths, View view) {
        return paths != null && paths.contains(view.getClass().getName());
    }

    public static View getRootView(View view) {
        Object parent = view.getParent();
        // Climbs while the parent is a View and returns the topmost one, or view itself if it has
        // no View parent.
        while (parent instanceof View) {
            view = (View) parent;
            parent = view.getParent();
        }
        return view;
    }

    /**
     * Climbs to the android.R.id.content view, or to the top of the tree if there is none, then
     * unwraps ContextWrapper layers until an Activity is found.
     */
    public static Activity getActivity(View view) {
        if (view != null) {
            View root = view;
            while (root.getId() != android.R.id.content && root.getParent() instanceof View) {
                root = ((View) root.getParent());
            }
            Context context = root.getContext();
            while (context instanceof ContextWrapper) {
                if (context instanceof Activity) {
                    return (Activity) context;
                }
                context = ((ContextWrapper) context).getBaseContext();
            }

            // Fallback for a view that holds the content view below itself, such as a decor view,
            // and whose context is an Activity; otherwise null is returned.
            if (view != null) {
                View androidContent = view.findViewById(android.R.id.content);
                if (androidContent != null && androidContent.getContext() instanceof Activity) {
                    return (Activity) androidContent.getContext();
                }
            }
        }
        return null;
    }

    public static boolean isVisibleOnScreen(View view) {
        // The hit rect is overwritten at once by getGlobalVisibleRect, so the result depends only
        // on whether any part of the view is visible in window coordinates.
        view.getHitRect(sTempRect);
        return view.getGlobalVisibleRect(sTempRect);
    }
}
