/*
 * Walks a view tree in drawing order and returns one readable message per layout fault a user
 * would meet, or an empty list when there are none. Only non-blank text (or a hint on empty text),
 * images with a drawable and an id, and clickable views with a click listener are judged. Each is
 * checked in turn for zero size, lying outside the root's visible area when no ancestor scrolls,
 * too little height for a line, being covered or losing the touch at its centre, and text colour
 * too close to its plain background. The single list built by drawOrder serves both the
 * topmost-view search and the background blend. Sizes and positions come from the current layout,
 * so the tree should be laid out first.
 */
package host;

import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * What a user can't use on a screen: a control, text or image of 0 px, off the screen (outside a scrolling
 * list or page), text cut off or in the colour of its background, text covered by a view drawn over it, or
 * a control that a touch on its middle doesn't reach because another view takes it.
 */
public final class LayoutCheck {
    private LayoutCheck() {
    }

    /**
     * A zero-size or off-screen view gets only that one message; other views can collect a
     * cut-off, a covering or touch message and a colour message together.
     */
    public static List<String> faults(View root) {
        List<View> order = new ArrayList<>();
        drawOrder(root, order);
        List<String> out = new ArrayList<>();
        Rect screen = new Rect();
        root.getGlobalVisibleRect(screen);
        for (View v : order) {
            // Constraint helpers such as Barrier or Group hold no content of their own.
            if (v instanceof androidx.constraintlayout.widget.ConstraintHelper) continue;
            // Text that is only whitespace counts as neither text nor hint, so such a view is
            // judged only if it is a control.
            boolean text = v instanceof TextView && (((TextView) v).getText().toString().trim().length() > 0
                    || ((TextView) v).getText().length() == 0 && ((TextView) v).getHint() != null && ((TextView) v).getHint().length() > 0);
            boolean image = v instanceof ImageView && ((ImageView) v).getDrawable() != null && v.getId() != View.NO_ID;
            boolean control = v.isClickable() && v.hasOnClickListeners();
            if (!text && !image && !control) continue;
            String name = name(v);
            // getGlobalVisibleRect returns false when none of the parent shows, so children of a
            // fully clipped or hidden parent are not judged.
            if (v.getParent() instanceof View && !((View) v.getParent()).getGlobalVisibleRect(new Rect())) continue;
            if (v.getWidth() == 0 || v.getHeight() == 0) {
                out.add(name + " is 0 px (" + v.getWidth() + "x" + v.getHeight() + ")");
                continue;
            }
            Rect r = new Rect();
            if (!inScroller(v)) {
                int[] at = new int[2];
                v.getLocationOnScreen(at);
                // The view's whole box must fit, ignoring clipping: with a 0,0-1080,1920 screen, a
                // view at x 1000 that is 100 px wide ends at 1100 and is reported.
                Rect whole = new Rect(at[0], at[1], at[0] + v.getWidth(), at[1] + v.getHeight());
                if (!screen.contains(whole)) {
                    out.add(name + " is off the screen " + whole.toShortString());
                    continue;
                }
            }
            // A line height of 50 gives a limit of 45 (integer 50*9/10); a height of 60 with 10 px
            // compound padding top and bottom leaves 40, so the text is reported as cut off.
            if (text && v.getHeight() - ((TextView) v).getCompoundPaddingTop() - ((TextView) v).getCompoundPaddingBottom() < ((TextView) v).getLineHeight() * 9 / 10)
                out.add(name + " is cut off (" + v.getHeight() + " px high)");
            // The remaining checks use the visible part only; a view clipped away entirely stops
            // here.
            if (!v.getGlobalVisibleRect(r)) continue;
            int x = r.centerX(), y = r.centerY();
            if (control) {
                // touchTarget mirrors touch dispatch, so a hit on v itself or on one of its
                // descendants is fine; a null hit adds nothing.
                View hit = touchTarget(root, x, y);
                if (hit != null && !within(hit, v)) out.add(name + " is not reached by a touch: " + name(hit) + " takes it");
            } else if (text) {
                View top = null;
                // The last drawing view at the point in drawing order is the topmost one.
                for (View d : order) if (draws(d) && contains(d, x, y)) top = d;
                if (top != null && !within(top, v)) out.add(name + " is covered by " + name(top));
            }
            // Only plain colour backgrounds can be blended, so text on an image or other drawable
            // skips the colour check.
            if (text && (v.getBackground() == null || v.getBackground() instanceof ColorDrawable)) {
                int bg = backgroundAt(order, v, x, y);
                int fg = ((TextView) v).getCurrentTextColor();
                // A result of 0 means no plain background lay under the point, and no colour check
                // is made.
                if (bg != 0 && near(bg, fg)) out.add(name + " is in the colour of its background");
            }
        }
        return out;
    }

    /**
     * Ids with no resource entry name make getResourceEntryName throw, and then "#" plus the
     * number is used.
     */
    private static String name(View v) {
        String id = "";
        if (v.getId() != View.NO_ID) {
            try {
                id = v.getResources().getResourceEntryName(v.getId());
            } catch (RuntimeException e) {
                id = "#" + v.getId();
            }
        }
        String t = v instanceof TextView ? " \"" + ((TextView) v).getText() + "\"" : "";
        return v.getClass().getSimpleName() + (id.isEmpty() ? "" : " " + id) + t;
    }

    /** Views in the order they are drawn: a parent before its children, siblings by Z, then index. */
    private static void drawOrder(View v, List<View> out) {
        // INVISIBLE and GONE views are dropped with their whole subtree, so they are never judged,
        // never cover and never take touches.
        if (v.getVisibility() != View.VISIBLE) return;
        out.add(v);
        if (v instanceof ViewGroup) for (View k : byZ((ViewGroup) v)) drawOrder(k, out);
    }

    /** A group's children in drawing order: by Z, then by index. */
    private static List<View> byZ(ViewGroup g) {
        List<View> kids = new ArrayList<>();
        for (int i = 0; i < g.getChildCount(); i++) kids.add(g.getChildAt(i));
        // List.sort is stable, so children with equal Z keep their index order.
        kids.sort(Comparator.comparingDouble(View::getZ));
        return kids;
    }

    /**
     * Besides the known scrolling containers, any ancestor that can scroll in some direction right
     * now counts.
     */
    private static boolean inScroller(View v) {
        for (Object p = v.getParent(); p instanceof View; p = ((View) p).getParent()) {
            View g = (View) p;
            if (g instanceof android.widget.ScrollView || g instanceof android.widget.HorizontalScrollView
                    || g instanceof androidx.core.widget.NestedScrollView || g instanceof androidx.recyclerview.widget.RecyclerView
                    || g instanceof androidx.viewpager.widget.ViewPager || g instanceof android.widget.AbsListView
                    || g.canScrollVertically(1) || g.canScrollVertically(-1) || g.canScrollHorizontally(1) || g.canScrollHorizontally(-1))
                return true;
        }
        return false;
    }

    /**
     * Children are tried from the top of the drawing order down, and the first child that claims
     * the point wins; a group answers for itself only when no child does and it is clickable or
     * long-clickable.
     */
    private static View touchTarget(View v, int x, int y) {
        if (v.getVisibility() != View.VISIBLE || !contains(v, x, y)) return null;
        if (v instanceof ViewGroup) {
            List<View> kids = byZ((ViewGroup) v);
            for (int i = kids.size() - 1; i >= 0; i--) {
                View t = touchTarget(kids.get(i), x, y);
                if (t != null) return t;
            }
        }
        return v.isClickable() || v.isLongClickable() ? v : null;
    }

    private static boolean contains(View v, int x, int y) {
        Rect r = new Rect();
        // Uses the clipped visible rectangle, so a point in a clipped-off part is not contained.
        return v.getGlobalVisibleRect(r) && r.contains(x, y);
    }

    private static boolean within(View inner, View outer) {
        for (Object p = inner; p instanceof View; p = ((View) p).getParent()) if (p == outer) return true;
        return false;
    }

    private static boolean draws(View v) {
        Drawable b = v.getBackground();
        // Any background counts as drawn except a ColorDrawable with alpha 0.
        if (b != null && !(b instanceof ColorDrawable && ((ColorDrawable) b).getAlpha() == 0)) return true;
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) return true;
        return v instanceof ImageView && ((ImageView) v).getDrawable() != null;
    }

    /** The colour of the plain backgrounds drawn up to this view (its own included) at this point, blended by their alpha, or 0 if there are none. */
    private static int backgroundAt(List<View> order, View v, int x, int y) {
        int color = 0;
        for (View d : order) {
            if (d.getBackground() instanceof ColorDrawable && contains(d, x, y)) {
                int c = ((ColorDrawable) d.getBackground()).getColor();
                // The effective alpha is the colour's alpha byte times the drawable's alpha over
                // 255, e.g. 128 for 0x80FF0000 at alpha 255.
                color = blend(color, c, (c >>> 24) * ((ColorDrawable) d.getBackground()).getAlpha() / 255);
            }
            // Views drawn after v lie over its text, not under it, so the walk stops at v.
            if (d == v) break;
        }
        return color;
    }

    private static int blend(int under, int over, int alpha) {
        // The first layer is taken as is when opaque and is laid over white when translucent, e.g.
        // red at alpha 128 gives 0xFFFF7F7F.
        if (under == 0) return alpha == 255 ? over : alpha == 0 ? 0 : blend(0xFFFFFFFF, over, alpha);
        // The result is always opaque; only the red, green and blue bytes are mixed.
        int out = 0xFF000000;
        for (int s = 0; s < 24; s += 8)
            out |= ((((under >> s) & 255) * (255 - alpha) + ((over >> s) & 255) * alpha) / 255) << s;
        return out;
    }

    /** Whether text of colour b hardly stands out from a background of colour a (their lightness is close). */
    private static boolean near(int a, int b) {
        // Text whose alpha is 128 or less is never judged; lightness runs 0 to 255.
        return (b >>> 24) > 128 && Math.abs(light(a) - light(b)) < 60;
    }

    private static int light(int c) {
        // Integer luma 0.299R + 0.587G + 0.114B: white gives 255, pure red 76.
        return (((c >> 16) & 255) * 299 + ((c >> 8) & 255) * 587 + (c & 255) * 114) / 1000;
    }
}
