/*
 * Keeps one RelativeLayout container per named table position in static fields, so that child
 * views for a position all go into the same parent across calls. Each getter builds its container
 * on the first call: it applies the given layout params, sets an id, adds the container to the
 * supplied parent and caches it. Every later call returns the cached instance and ignores its
 * arguments. The single-field remove methods empty one container's children but keep the
 * reference. removeAllViews empties many containers and nulls most of their fields, so the
 * matching getter then builds and attaches a fresh one. All of this state is static and shared by
 * every caller in the process.
 */
package com.tormemex.craps.hendler;

import android.widget.RelativeLayout;

import com.tormemex.craps.activities.GamePlayActivity;
import com.tormemex.craps.common.Constants;
import com.tormemex.craps.common.ParentRelativeViewIDs;

/**
 * Has no instance members; it is used only through its static fields and methods, which read and
 * write the same shared references.
 */
public class CoinParentView {

    /**
     * Set by getPassLineParentView. removeAllViews clears and nulls it only while
     * Constants.PUCK_ON_OFF is false, so with that flag true this container and its children
     * survive a full reset.
     */
    public static RelativeLayout PASS_LINE_VIEW;
    /**
     * Set by getPassLineOddParentView. Unlike PASS_LINE_VIEW, removeAllViews clears and nulls it
     * without checking PUCK_ON_OFF.
     */
    public static RelativeLayout PASS_LINE_ODD_PARENT_VIEW;
    /**
     * Set by getDontPassBarParentView and reset by removeAllViews under the same PUCK_ON_OFF
     * condition as PASS_LINE_VIEW.
     */
    public static RelativeLayout DONT_PASS_BAR_VIEW;
    /**
     * removeAllViews never touches this field; only removeDontPassBarParentViewsOdd empties it,
     * and nothing in this class sets it back to null.
     */
    public static RelativeLayout DONT_PASS_BAR_ODD_PARENT_VIEW;
    /**
     * Emptied by removeFieldParentView, and emptied and nulled by removeAllViews.
     */
    public static RelativeLayout FIELD_VIEW;
    /**
     * Twelve come fields follow, a plain one and an ODD one for each of four, five, six, eight,
     * nine and ten. removeAllViews neither empties nor nulls any of them. The plain ones have no
     * remove method here, while each ODD one has a removeCome…oddParentView.
     */
    public static RelativeLayout COME_FOUR_PARENT_VIEW;
    public static RelativeLayout COME_FOUR_ODD_PARENT_VIEW;
    public static RelativeLayout COME_FIVE_PARENT_VIEW;
    public static RelativeLayout COME_FIVE_ODD_PARENT_VIEW;
    public static RelativeLayout COME_SIX_PARENT_VIEW;
    public static RelativeLayout COME_SIX_ODD_PARENT_VIEW;
    public static RelativeLayout COME_EIGHT_PARENT_VIEW;
    public static RelativeLayout COME_EIGHT_ODD_PARENT_VIEW;
    public static RelativeLayout COME_NINE_PARENT_VIEW;
    public static RelativeLayout COME_NINE_ODD_PARENT_VIEW;
    public static RelativeLayout COME_TEN_PARENT_VIEW;
    public static RelativeLayout COME_TEN_ODD_PARENT_VIEW;
    /**
     * The twelve DONTCOME fields are likewise outside removeAllViews. Only the ODD ones have
     * single remove methods, and none of these fields is reset to null in this class.
     */
    public static RelativeLayout DONTCOME_FOUR_PARENT_VIEW;
    public static RelativeLayout DONTCOME_FOUR_ODD_PARENT_VIEW;
    public static RelativeLayout DONTCOME_FIVE_PARENT_VIEW;
    public static RelativeLayout DONTCOME_FIVE_ODD_PARENT_VIEW;
    public static RelativeLayout DONTCOME_SIX_PARENT_VIEW;
    public static RelativeLayout DONTCOME_SIX_ODD_PARENT_VIEW;
    public static RelativeLayout DONTCOME_EIGHT_PARENT_VIEW;
    public static RelativeLayout DONTCOME_EIGHT_ODD_PARENT_VIEW;
    public static RelativeLayout DONTCOME_NINE_PARENT_VIEW;
    public static RelativeLayout DONTCOME_NINE_ODD_PARENT_VIEW;
    public static RelativeLayout DONTCOME_TEN_PARENT_VIEW;
    public static RelativeLayout DONTCOME_TEN_ODD_PARENT_VIEW;
    /**
     * removeAllViews empties this container but leaves the field set, so unlike most fields it
     * keeps being reused after a full reset. Its id comes from GamePlayActivity rather than
     * ParentRelativeViewIDs.
     */
    public static RelativeLayout DONT_COME_BAR_VIEW;
    /**
     * Both BIG containers are emptied by their own remove methods, and emptied and nulled by
     * removeAllViews.
     */
    public static RelativeLayout BIG_6_PARENT_VIEW;
    public static RelativeLayout BIG_8_PARENT_VIEW;
    /**
     * Six single-number containers (four, five, six, eight, nine, ten) are declared here apart
     * from TEN, which is declared below. Each one has a getter, a remove method and a
     * clear-and-null block in removeAllViews.
     */
    public static RelativeLayout FOUR_PARENT_VIEW;
    public static RelativeLayout FIVE_PARENT_VIEW;
    public static RelativeLayout SIX_PARENT_VIEW;
    public static RelativeLayout EIGHT_PARENT_VIEW;
    public static RelativeLayout NINE_PARENT_VIEW;
    public static RelativeLayout TEN_PARENT_VIEW;
    /**
     * CC_PARENT_VIEW and EE_PARENT_VIEW have getters and are reset by removeAllViews but have no
     * single remove method. Both receive the literal id 99.
     */
    public static RelativeLayout CC_PARENT_VIEW;
    public static RelativeLayout EE_PARENT_VIEW;
    /**
     * Eighteen upper, middle and lower containers follow, three for each of four, six, eight,
     * nine, ten and five. Each has a getter, a single remove method and a clear-and-null block in
     * removeAllViews.
     */
    public static RelativeLayout FOUR_UPPER_PARENT_VIEW;
    public static RelativeLayout FOUR_MIDDLE_PARENT_VIEW;
    public static RelativeLayout FOUR_LOWER_PARENT_VIEW;
    public static RelativeLayout SIX_UPPER_PARENT_VIEW;
    public static RelativeLayout SIX_MIDDLE_PARENT_VIEW;
    public static RelativeLayout SIX_LOWER_PARENT_VIEW;
    public static RelativeLayout EIGHT_UPPER_PARENT_VIEW;
    public static RelativeLayout EIGHT_MIDDLE_PARENT_VIEW;
    public static RelativeLayout EIGHT_LOWER_PARENT_VIEW;
    public static RelativeLayout NINE_UPPER_PARENT_VIEW;
    public static RelativeLayout NINE_MIDDLE_PARENT_VIEW;
    public static RelativeLayout NINE_LOWER_PARENT_VIEW;
    public static RelativeLayout TEN_UPPER_PARENT_VIEW;
    public static RelativeLayout TEN_MIDDLE_PARENT_VIEW;
    public static RelativeLayout TEN_LOWER_PARENT_VIEW;
    public static RelativeLayout FIVE_UPPER_PARENT_VIEW;
    public static RelativeLayout FIVE_MIDDLE_PARENT_VIEW;
    public static RelativeLayout FIVE_LOWER_PARENT_VIEW;
    /**
     * Each field from here through ANY_CRAPS_PARENT_VIEW has a getter, a single remove method and
     * a clear-and-null block in removeAllViews.
     */
    public static RelativeLayout SEVEN_CRAPS_PARENT_VIEW;
    public static RelativeLayout DOUBLE_3_PARENT_VIEW;
    public static RelativeLayout DOUBLE_5_PARENT_VIEW;
    public static RelativeLayout DOUBLE_2_PARENT_VIEW;
    public static RelativeLayout DOUBLE_4_PARENT_VIEW;
    public static RelativeLayout DOUBLE_ONE_PARENT_VIEW;
    public static RelativeLayout DOUBLE_SIX_PARENT_VIEW;
    public static RelativeLayout ONE_TWO_PARENT_VIEW;
    public static RelativeLayout SIX_FIVE_FIRST_PARENT_VIEW;
    public static RelativeLayout SIX_FIVE_SECOND_PARENT_VIEW;
    public static RelativeLayout ANY_CRAPS_PARENT_VIEW;
    /**
     * Takes its id from GamePlayActivity. removeAllViews empties and nulls it, whereas
     * DONT_COME_BAR_VIEW keeps its reference.
     */
    public static RelativeLayout COME_VIEW;


    /**
     * Returns the pass line container and builds it once. On the first call the field is null, so
     * it creates a RelativeLayout from mContext, applies params, assigns PASSLINE_VIEW and adds it
     * as the last child of layout_topbar. Later calls skip all of that and return the cached view,
     * so a different layout_topbar or params passed then has no effect.
     */
    public static RelativeLayout getPassLineParentView(final GamePlayActivity mContext, RelativeLayout layout_topbar,
                                                       RelativeLayout.LayoutParams params) {
        // A null field is the only trigger for creation. After removeAllViews nulls this field
        // (only when PUCK_ON_OFF is false), the next call builds a second container and adds it to
        // layout_topbar again.
        if (PASS_LINE_VIEW == null) {
            PASS_LINE_VIEW = new RelativeLayout(mContext);
            // Params are set before addView because addView(View) uses the child's own layout
            // params when it has them. Without this, the container would be placed with generated
            // defaults.
            PASS_LINE_VIEW.setLayoutParams(params);
            // The id lets the container be found with findViewById, or named in RelativeLayout
            // positioning rules of its siblings inside layout_topbar.
            PASS_LINE_VIEW.setId(ParentRelativeViewIDs.PASSLINE_VIEW);
            // Example: if layout_topbar had 3 children, it has 4 after this first call, and any
            // later call while the field is set leaves it at 4.
            layout_topbar.addView(PASS_LINE_VIEW);
            return PASS_LINE_VIEW;
        } else {
            // On the cached path both layout_topbar and params are ignored, and the container
            // stays in the parent it was first added to.
            return PASS_LINE_VIEW;
        }
    }

    /**
     * Same build-once pattern for DONT_PASS_BAR_VIEW with id DONT_PASSLINE_VIEW. The cache
     * survives removeAllViews whenever Constants.PUCK_ON_OFF is true.
     */
    public static RelativeLayout getDontPassBarParentView(final GamePlayActivity mContext, RelativeLayout layout_topbar,
                                                          RelativeLayout.LayoutParams params) {
        // Example: the first call with parent A creates and attaches the container. A later call
        // with parent B, while the field is still set, returns the view that lives in A and adds
        // nothing to B.
        if (DONT_PASS_BAR_VIEW == null) {
            DONT_PASS_BAR_VIEW = new RelativeLayout(mContext);
            DONT_PASS_BAR_VIEW.setLayoutParams(params);
            DONT_PASS_BAR_VIEW.setId(ParentRelativeViewIDs.DONT_PASSLINE_VIEW);
            layout_topbar.addView(DONT_PASS_BAR_VIEW);
            return DONT_PASS_BAR_VIEW;
        } else {
            return DONT_PASS_BAR_VIEW;
        }
    }

    /**
     * Builds DONT_PASS_BAR_ODD_PARENT_VIEW once with id DONT_PASSLINE_VIEW_ODD. No method in this
     * class nulls the field, so this creation branch is not re-entered by anything here.
     */
    public static RelativeLayout getDontPassBarOddParentView(final GamePlayActivity mContext, RelativeLayout layout_topbar,
                                                             RelativeLayout.LayoutParams params) {
        if (DONT_PASS_BAR_ODD_PARENT_VIEW == null) {
            DONT_PASS_BAR_ODD_PARENT_VIEW = new RelativeLayout(mContext);
            DONT_PASS_BAR_ODD_PARENT_VIEW.setLayoutParams(params);
            DONT_PASS_BAR_ODD_PARENT_VIEW.setId(ParentRelativeViewIDs.DONT_PASSLINE_VIEW_ODD);
            layout_topbar.addView(DONT_PASS_BAR_ODD_PARENT_VIEW);
            return DONT_PASS_BAR_ODD_PARENT_VIEW;
        } else {
            return DONT_PASS_BAR_ODD_PARENT_VIEW;
        }
    }

    /**
     * Build-once getter for FIELD_VIEW with id FIELD_BET. After removeAllViews nulls the field,
     * the next call creates a new container and adds it to whatever layout_topbar is passed at
     * that time.
     */
    public static RelativeLayout getFieldParentView(final GamePlayActivity mContext, RelativeLayout layout_topbar,
                                                    RelativeLayout.LayoutParams params) {
        if (FIELD_VIEW == null) {
            FIELD_VIEW = new RelativeLayout(mContext);
            FIELD_VIEW.setLayoutParams(params);
            FIELD_VIEW.setId(ParentRelativeViewIDs.FIELD_BET);
            layout_topbar.addView(FIELD_VIEW);
            return FIELD_VIEW;
        } else {
            return FIELD_VIEW;
        }
    }


    /**
     * Build-once getter for COME_FOUR_PARENT_VIEW with id COME_FOUR_TOP_BET. No method here
     * empties or nulls this field, so the container and any children added to it persist through
     * removeAllViews.
     */
    public static RelativeLayout getComeFourParentView(final GamePlayActivity mContext, RelativeLayout layout_topbar,
                                                       RelativeLayout.LayoutParams params) {
        if (COME_FOUR_PARENT_VIEW == null) {
            COME_FOUR_PARENT_VIEW = new RelativeLayout(mContext);
            COME_FOUR_PARENT_VIEW.setLayoutParams(params);
            COME_FOUR_PARENT_VIEW.setId(ParentRelativeViewIDs.COME_FOUR_TOP_BET);
            layout_topbar.addView(COME_FOUR_PARENT_VIEW);
            return COME_FOUR_PARENT_VIEW;
        } else {
            return COME_FOUR_PARENT_VIEW;
        }
    }


    /**
     * Same pattern for the come five container with id COME_FIVE_TOP_BET. Every remove method in
     * this class leaves its children in place.
     */
    public static RelativeLayout getComeFiveParentView(final GamePlayActivity mContext, RelativeLayout layout_topbar,
                                                       RelativeLayout.LayoutParams params) {
        if (COME_FIVE_PARENT_VIEW == null) {
            COME_FIVE_PARENT_VIEW = new RelativeLayout(mContext);
            COME_FIVE_PARENT_VIEW.setLayoutParams(params);
            COME_FIVE_PARENT_VIEW.setId(ParentRelativeViewIDs.COME_FIVE_TOP_BET);
            layout_topbar.addView(COME_FIVE_PARENT_VIEW);
            return COME_FIVE_PARENT_VIEW;
        } else {
            return COME_FIVE_PARENT_VIEW;
        }
    }

    /**
     * Come six container with id COME_SIX_TOP_BET. The params given on the first call fix its
     * layout for as long as the field stays set, since later params are discarded.
     */
    public static RelativeLayout getComeSixParentView(final GamePlayActivity mContext, RelativeLayout layout_topbar,
                                                      RelativeLayout.LayoutParams params) {
        if (COME_SIX_PARENT_VIEW == null) {
            COME_SIX_PARENT_VIEW = new RelativeLayout(mContext);
            COME_SIX_PARENT_VIEW.setLayoutParams(params);
            COME_SIX_PARENT_VIEW.setId(ParentRelativeViewIDs.COME_SIX_TOP_BET);
            layout_topbar.addView(COME_SIX_PARENT_VIEW);
            return COME_SIX_PARENT_VIEW;
        } else {
            return COME_SIX_PARENT_VIEW;
        }
    }

    /**
     * Come eight container with id COME_EIGHT_TOP_BET. It has no remove method here, so it can be
     * emptied only through the returned RelativeLayout itself.
     */
    public static RelativeLayout getComeEightParentView(final GamePlayActivity mContext, RelativeLayout layout_topbar,
                                                        RelativeLayout.LayoutParams params) {
        if (COME_EIGHT_PARENT_VIEW == null) {
            COME_EIGHT_PARENT_VIEW = new RelativeLayout(mContext);
            COME_EIGHT_PARENT_VIEW.setLayoutParams(params);
            COME_EIGHT_PARENT_VIEW.setId(ParentRelativeViewIDs.COME_EIGHT_TOP_BET);
            layout_topbar.addView(COME_EIGHT_PARENT_VIEW);
            return COME_EIGHT_PARENT_VIEW;
        } else {
            return COME_EIGHT_PARENT_VIEW;
        }
    }

    /**
     * Come nine container with id COME_NINE_TOP_BET. The null check and the assignment are not
     * synchronized, so the method depends on running on the main thread, where Android view
     * changes take place.
     */
    public static RelativeLayout getComeNineParentView(final GamePlayActivity mContext, RelativeLayout layout_topbar,
                                                       RelativeLayout.LayoutParams params) {
        if (COME_NINE_PARENT_VIEW == null) {
            COME_NINE_PARENT_VIEW = new RelativeLayout(mContext);
            COME_NINE_PARENT_VIEW.setLayoutParams(params);
            COME_NINE_PARENT_VIEW.setId(ParentRelativeViewIDs.COME_NINE_TOP_BET);
            layout_topbar.addView(COME_NINE_PARENT_VIEW);
            return COME_NINE_PARENT_VIEW;
        } else {
            return COME_NINE_PARENT_VIEW;
        }
    }

    /**
     * Come ten container with id COME_TEN_TOP_BET. Every caller gets the same instance, so
     * children added by different callers share one container.
     */
    public static RelativeLayout getComeTenParentView(final GamePlayActivity mContext, RelativeLayout layout_topbar,
                                                      RelativeLayout.LayoutParams params) {
        if (COME_TEN_PARENT_VIEW == null) {
            COME_TEN_PARENT_VIEW = new RelativeLayout(mContext);
            COME_TEN_PARENT_VIEW.setLayoutParams(params);
            COME_TEN_PARENT_VIEW.setId(ParentRelativeViewIDs.COME_TEN_TOP_BET);
            layout_topbar.addView(COME_TEN_PARENT_VIEW);
            return COME_TEN_PARENT_VIEW;
        } else {
            return COME_TEN_PARENT_VIEW;
        }
    }


    /**
     * Build-once getter with id COME_FOUR_TOP_BET_ODD. removeCome4oddParentView empties it, but
     * removeAllViews leaves both its children and its reference alone.
     */
    public static RelativeLayout getComeFourOddParentView(final GamePlayActivity mContext, RelativeLayout layout_topbar,
                                                          RelativeLayout.LayoutParams params) {
        if (COME_FOUR_ODD_PARENT_VIEW == null) {
            COME_FOUR_ODD_PARENT_VIEW = new RelativeLayout(mContext);
            COME_FOUR_ODD_PARENT_VIEW.setLayoutParams(params);
            COME_FOUR_ODD_PARENT_VIEW.setId(ParentRelativeViewIDs.COME_FOUR_TOP_BET_ODD);
            layout_topbar.addView(COME_FOUR_ODD_PARENT_VIEW);
            return COME_FOUR_ODD_PARENT_VIEW;
        } else {
            return COME_FOUR_ODD_PARENT_VIEW;
        }
    }


    /**
     * Come five ODD container with id COME_FIVE_TOP_BET_ODD. Its only reset in this class is the
     * child removal in removeCome5oddParentView, which keeps the field set.
     */
    public static RelativeLayout getComeFiveOddParentView(final GamePlayActivity mContext, RelativeLayout layout_topbar,
                                                          RelativeLayout.LayoutParams params) {
        if (COME_FIVE_ODD_PARENT_VIEW == null) {
            COME_FIVE_ODD_PARENT_VIEW = new RelativeLayout(mContext);
            COME_FIVE_ODD_PARENT_VIEW.setLayoutParams(params);
            COME_FIVE_ODD_PARENT_VIEW.setId(ParentRelativeViewIDs.COME_FIVE_TOP_BET_ODD);
            layout_topbar.addView(COME_FIVE_ODD_PARENT_VIEW);
            return COME_FIVE_ODD_PARENT_VIEW;
        } else {
            return COME_FIVE_ODD_PARENT_VIEW;
        }
    }

    /**
     * Come six ODD container with id COME_SIX_TOP_BET_ODD. After removeCome6oddParentView this
     * returns the same, now empty, container still attached to its first parent.
     */
    public static RelativeLayout getComeSixOddParentView(final GamePlayActivity mContext, RelativeLayout layout_topbar,
                                                         RelativeLayout.LayoutParams params) {
        if (COME_SIX_ODD_PARENT_VIEW == null) {
            COME_SIX_ODD_PARENT_VIEW = new RelativeLayout(mContext);
            COME_SIX_ODD_PARENT_VIEW.setLayoutParams(params);
            COME_SIX_ODD_PARENT_VIEW.setId(ParentRelativeViewIDs.COME_SIX_TOP_BET_ODD);
            layout_topbar.addView(COME_SIX_ODD_PARENT_VIEW);
            return COME_SIX_ODD_PARENT_VIEW;
        } else {
            return COME_SIX_ODD_PARENT_VIEW;
        }
    }

    /**
     * Come eight ODD container with id COME_EIGHT_TOP_BET_ODD. It is created only when the field
     * is null, and nothing here sets it back to null.
     */
    public static RelativeLayout getComeEightOddParentView(final GamePlayActivity mContext, RelativeLayout layout_topbar,
                                                           RelativeLayout.LayoutParams params) {
        if (COME_EIGHT_ODD_PARENT_VIEW == null) {
            COME_EIGHT_ODD_PARENT_VIEW = new RelativeLayout(mContext);
            COME_EIGHT_ODD_PARENT_VIEW.setLayoutParams(params);
            COME_EIGHT_ODD_PARENT_VIEW.setId(ParentRelativeViewIDs.COME_EIGHT_TOP_BET_ODD);
            layout_topbar.addView(COME_EIGHT_ODD_PARENT_VIEW);
            return COME_EIGHT_ODD_PARENT_VIEW;
        } else {
            return COME_EIGHT_ODD_PARENT_VIEW;
        }
    }

    /**
     * Come nine ODD container with id COME_NINE_TOP_BET_ODD. Later calls ignore both arguments and
     * return the instance cached by the first call.
     */
    public static RelativeLayout getComeNineOddParentView(final GamePlayActivity mContext, RelativeLayout layout_topbar,
                                                          RelativeLayout.LayoutParams params) {
        if (COME_NINE_ODD_PARENT_VIEW == null) {
            COME_NINE_ODD_PARENT_VIEW = new RelativeLayout(mContext);
            COME_NINE_ODD_PARENT_VIEW.setLayoutParams(params);
            COME_NINE_ODD_PARENT_VIEW.setId(ParentRelativeViewIDs.COME_NINE_TOP_BET_ODD);
            layout_topbar.addView(COME_NINE_ODD_PARENT_VIEW);
            return COME_NINE_ODD_PARENT_VIEW;
        } else {
            return COME_NINE_ODD_PARENT_VIEW;
        }
    }

    /**
     * Come ten ODD container with id COME_TEN_TOP_BET_ODD. It is emptied only by
     * removeCome10oddParentView, not by removeAllViews.
     */
    public static RelativeLayout getComeTenOddParentView(final GamePlayActivity mContext, RelativeLayout layout_topbar,
                                                         RelativeLayout.LayoutParams params) {
        if (COME_TEN_ODD_PARENT_VIEW == null) {
            COME_TEN_ODD_PARENT_VIEW = new RelativeLayout(mContext);
            COME_TEN_ODD_PARENT_VIEW.setLayoutParams(params);
            COME_TEN_ODD_PARENT_VIEW.setId(ParentRelativeViewIDs.COME_TEN_TOP_BET_ODD);
            layout_topbar.addView(COME_TEN_ODD_PARENT_VIEW);
            return COME_TEN_ODD_PARENT_VIEW;
        } else {
            return COME_TEN_ODD_PARENT_VIEW;
        }
    }

    /**
     * Builds DONTCOME_FOUR_ODD_PARENT_VIEW once with id DONT_COME_FOUR_TOP_BET_ODD.
     * removeDontCome4oddParentView empties it, and removeAllViews skips it.
     */
    public static RelativeLayout getDontComeFourOddParentView(final GamePlayActivity mContext, RelativeLayout layout_topbar,
                                                              RelativeLayout.LayoutParams params) {
        if (DONTCOME_FOUR_ODD_PARENT_VIEW == null) {
            DONTCOME_FOUR_ODD_PARENT_VIEW = new RelativeLayout(mContext);
            DONTCOME_FOUR_ODD_PARENT_VIEW.setLayoutParams(params);
            DONTCOME_FOUR_ODD_PARENT_VIEW.setId(ParentRelativeViewIDs.DONT_COME_FOUR_TOP_BET_ODD);
            layout_topbar.addView(DONTCOME_FOUR_ODD_PARENT_VIEW);
            return DONTCOME_FOUR_ODD_PARENT_VIEW;
        } else {
            return DONTCOME_FOUR_ODD_PARENT_VIEW;
        }
    }


    /**
     * Don't-come five ODD container with id DONT_COME_FIVE_TOP_BET_ODD. It is cached from the
     * first call on, and the mContext and params of later calls are unused.
     */
    public static RelativeLayout getDontComeFiveOddParentView(final GamePlayActivity mContext, RelativeLayout layout_topbar,
                                                              RelativeLayout.LayoutParams params) {
        if (DONTCOME_FIVE_ODD_PARENT_VIEW == null) {
            DONTCOME_FIVE_ODD_PARENT_VIEW = new RelativeLayout(mContext);
            DONTCOME_FIVE_ODD_PARENT_VIEW.setLayoutParams(params);
            DONTCOME_FIVE_ODD_PARENT_VIEW.setId(ParentRelativeViewIDs.DONT_COME_FIVE_TOP_BET_ODD);
            layout_topbar.addView(DONTCOME_FIVE_ODD_PARENT_VIEW);
            return DONTCOME_FIVE_ODD_PARENT_VIEW;
        } else {
            return DONTCOME_FIVE_ODD_PARENT_VIEW;
        }
    }

    /**
     * Don't-come six ODD container with id DONT_COME_SIX_TOP_BET_ODD. Its children are cleared
     * only by removeDontCome6oddParentView.
     */
    public static RelativeLayout getDontComeSixOddParentView(final GamePlayActivity mContext, RelativeLayout layout_topbar,
                                                             RelativeLayout.LayoutParams params) {
        if (DONTCOME_SIX_ODD_PARENT_VIEW == null) {
            DONTCOME_SIX_ODD_PARENT_VIEW = new RelativeLayout(mContext);
            DONTCOME_SIX_ODD_PARENT_VIEW.setLayoutParams(params);
            DONTCOME_SIX_ODD_PARENT_VIEW.setId(ParentRelativeViewIDs.DONT_COME_SIX_TOP_BET_ODD);
            layout_topbar.addView(DONTCOME_SIX_ODD_PARENT_VIEW);
            return DONTCOME_SIX_ODD_PARENT_VIEW;
        } else {
            return DONTCOME_SIX_ODD_PARENT_VIEW;
        }
    }

    /**
     * Don't-come eight ODD container with id DONT_COME_EIGHT_TOP_BET_ODD. It is added to the
     * layout_topbar of the first call only.
     */
    public static RelativeLayout getDontComeEightOddParentView(final GamePlayActivity mContext, RelativeLayout layout_topbar,
                                                               RelativeLayout.LayoutParams params) {
        if (DONTCOME_EIGHT_ODD_PARENT_VIEW == null) {
            DONTCOME_EIGHT_ODD_PARENT_VIEW = new RelativeLayout(mContext);
            DONTCOME_EIGHT_ODD_PARENT_VIEW.setLayoutParams(params);
            DONTCOME_EIGHT_ODD_PARENT_VIEW.setId(ParentRelativeViewIDs.DONT_COME_EIGHT_TOP_BET_ODD);
            layout_topbar.addView(DONTCOME_EIGHT_ODD_PARENT_VIEW);
            return DONTCOME_EIGHT_ODD_PARENT_VIEW;
        } else {
            return DONTCOME_EIGHT_ODD_PARENT_VIEW;
        }
    }

    /**
     * Don't-come nine ODD container with id DONT_COME_NINE_TOP_BET_ODD. removeAllViews does not
     * reach it, so children added before a reset are still shown afterwards.
     */
    public static RelativeLayout getDontComeNineOddParentView(final GamePlayActivity mContext, RelativeLayout layout_topbar,
                                                              RelativeLayout.LayoutParams params) {
        if (DONTCOME_NINE_ODD_PARENT_VIEW == null) {
            DONTCOME_NINE_ODD_PARENT_VIEW = new RelativeLayout(mContext);
            DONTCOME_NINE_ODD_PARENT_VIEW.setLayoutParams(params);
            DONTCOME_NINE_ODD_PARENT_VIEW.setId(ParentRelativeViewIDs.DONT_COME_NINE_TOP_BET_ODD);
            layout_topbar.addView(DONTCOME_NINE_ODD_PARENT_VIEW);
            return DONTCOME_NINE_ODD_PARENT_VIEW;
        } else {
            return DONTCOME_NINE_ODD_PARENT_VIEW;
        }
    }

    /**
     * Don't-come ten ODD container with id DONT_COME_TEN_TOP_BET_ODD.
     * removeDontCome10oddParentView is its only emptying path here.
     */
    public static RelativeLayout getDontComeTenOddParentView(final GamePlayActivity mContext, RelativeLayout layout_topbar,
                                                             RelativeLayout.LayoutParams params) {
        if (DONTCOME_TEN_ODD_PARENT_VIEW == null) {
            DONTCOME_TEN_ODD_PARENT_VIEW = new RelativeLayout(mContext);
            DONTCOME_TEN_ODD_PARENT_VIEW.setLayoutParams(params);
            DONTCOME_TEN_ODD_PARENT_VIEW.setId(ParentRelativeViewIDs.DONT_COME_TEN_TOP_BET_ODD);
            layout_topbar.addView(DONTCOME_TEN_ODD_PARENT_VIEW);
            return DONTCOME_TEN_ODD_PARENT_VIEW;
        } else {
            return DONTCOME_TEN_ODD_PARENT_VIEW;
        }
    }

    /**
     * Build-once getter for the plain don't-come ten container with id DONT_COME_TEN_TOP_BET. No
     * remove method here targets it, and removeAllViews skips it.
     */
    public static RelativeLayout getDontComeTenParentView(final GamePlayActivity mContext, RelativeLayout layout_topbar,
                                                          RelativeLayout.LayoutParams params) {
        if (DONTCOME_TEN_PARENT_VIEW == null) {
            DONTCOME_TEN_PARENT_VIEW = new RelativeLayout(mContext);
            DONTCOME_TEN_PARENT_VIEW.setLayoutParams(params);
            DONTCOME_TEN_PARENT_VIEW.setId(ParentRelativeViewIDs.DONT_COME_TEN_TOP_BET);
            layout_topbar.addView(DONTCOME_TEN_PARENT_VIEW);
            return DONTCOME_TEN_PARENT_VIEW;
        } else {
            return DONTCOME_TEN_PARENT_VIEW;
        }
    }

    /**
     * Plain don't-come four container with id DONT_COME_FOUR_TOP_BET. Once created, the same
     * instance is returned to every caller, because nothing here nulls the field.
     */
    public static RelativeLayout getDontComeFourParentView(final GamePlayActivity mContext, RelativeLayout layout_topbar,
                                                           RelativeLayout.LayoutParams params) {
        if (DONTCOME_FOUR_PARENT_VIEW == null) {
            DONTCOME_FOUR_PARENT_VIEW = new RelativeLayout(mContext);
            DONTCOME_FOUR_PARENT_VIEW.setLayoutParams(params);
            DONTCOME_FOUR_PARENT_VIEW.setId(ParentRelativeViewIDs.DONT_COME_FOUR_TOP_BET);
            layout_topbar.addView(DONTCOME_FOUR_PARENT_VIEW);
            return DONTCOME_FOUR_PARENT_VIEW;
        } else {
            return DONTCOME_FOUR_PARENT_VIEW;
        }
    }


    /**
     * Plain don't-come five container with id DONT_COME_FIVE_TOP_BET. It has no remove method
     * here, so its children can be removed only through the returned view.
     */
    public static RelativeLayout getDontComeFiveParentView(final GamePlayActivity mContext, RelativeLayout layout_topbar,
                                                           RelativeLayout.LayoutParams params) {
        if (DONTCOME_FIVE_PARENT_VIEW == null) {
            DONTCOME_FIVE_PARENT_VIEW = new RelativeLayout(mContext);
            DONTCOME_FIVE_PARENT_VIEW.setLayoutParams(params);
            DONTCOME_FIVE_PARENT_VIEW.setId(ParentRelativeViewIDs.DONT_COME_FIVE_TOP_BET);
            layout_topbar.addView(DONTCOME_FIVE_PARENT_VIEW);
            return DONTCOME_FIVE_PARENT_VIEW;
        } else {
            return DONTCOME_FIVE_PARENT_VIEW;
        }
    }

    /**
     * Plain don't-come six container with id DONT_COME_SIX_TOP_BET. The first call's params decide
     * its layout for as long as it is cached.
     */
    public static RelativeLayout getDontComeSixParentView(final GamePlayActivity mContext, RelativeLayout layout_topbar,
                                                          RelativeLayout.LayoutParams params) {
        if (DONTCOME_SIX_PARENT_VIEW == null) {
            DONTCOME_SIX_PARENT_VIEW = new RelativeLayout(mContext);
            DONTCOME_SIX_PARENT_VIEW.setLayoutParams(params);
            DONTCOME_SIX_PARENT_VIEW.setId(ParentRelativeViewIDs.DONT_COME_SIX_TOP_BET);
            layout_topbar.addView(DONTCOME_SIX_PARENT_VIEW);
            return DONTCOME_SIX_PARENT_VIEW;
        } else {
            return DONTCOME_SIX_PARENT_VIEW;
        }
    }

    /**
     * Plain don't-come eight container with id DONT_COME_EIGHT_TOP_BET. Like the other plain
     * don't-come containers, it is left untouched by removeAllViews.
     */
    public static RelativeLayout getDontComeEightParentView(final GamePlayActivity mContext, RelativeLayout layout_topbar,
                                                            RelativeLayout.LayoutParams params) {
        if (DONTCOME_EIGHT_PARENT_VIEW == null) {
            DONTCOME_EIGHT_PARENT_VIEW = new RelativeLayout(mContext);
            DONTCOME_EIGHT_PARENT_VIEW.setLayoutParams(params);
            DONTCOME_EIGHT_PARENT_VIEW.setId(ParentRelativeViewIDs.DONT_COME_EIGHT_TOP_BET);
            layout_topbar.addView(DONTCOME_EIGHT_PARENT_VIEW);
            return DONTCOME_EIGHT_PARENT_VIEW;
        } else {
            return DONTCOME_EIGHT_PARENT_VIEW;
        }
    }

    /**
     * Plain don't-come nine container with id DONT_COME_NINE_TOP_BET. The creation branch runs at
     * most once unless the public field is set to null from outside.
     */
    public static RelativeLayout getDontComeNineParentView(final GamePlayActivity mContext, RelativeLayout layout_topbar,
                                                           RelativeLayout.LayoutParams params) {
        if (DONTCOME_NINE_PARENT_VIEW == null) {
            DONTCOME_NINE_PARENT_VIEW = new RelativeLayout(mContext);
            DONTCOME_NINE_PARENT_VIEW.setLayoutParams(params);
            DONTCOME_NINE_PARENT_VIEW.setId(ParentRelativeViewIDs.DONT_COME_NINE_TOP_BET);
            layout_topbar.addView(DONTCOME_NINE_PARENT_VIEW);
            return DONTCOME_NINE_PARENT_VIEW;
        } else {
            return DONTCOME_NINE_PARENT_VIEW;
        }
    }


    /**
     * Builds DONT_COME_BAR_VIEW once with GamePlayActivity.ID_IV_DONT_COME_COIN_PARENT_VIEW.
     * removeAllViews only empties it and keeps the field, so after a reset this returns the same,
     * childless container still attached to its first parent.
     */
    public static RelativeLayout getDontComeBarParentView(final GamePlayActivity mContext, RelativeLayout layout_topbar,
                                                          RelativeLayout.LayoutParams params) {
        if (DONT_COME_BAR_VIEW == null) {
            DONT_COME_BAR_VIEW = new RelativeLayout(mContext);
            DONT_COME_BAR_VIEW.setLayoutParams(params);
            DONT_COME_BAR_VIEW.setId(GamePlayActivity.ID_IV_DONT_COME_COIN_PARENT_VIEW);
            layout_topbar.addView(DONT_COME_BAR_VIEW);
            return DONT_COME_BAR_VIEW;
        } else {
            return DONT_COME_BAR_VIEW;
        }
    }


    /**
     * Build-once getter with id BIG_6. After removeAllViews nulls the field, the next call
     * attaches a new container to the given layout_topbar.
     */
    public static RelativeLayout getBig6ParentView(final GamePlayActivity mContext, RelativeLayout layout_topbar,
                                                   RelativeLayout.LayoutParams params) {
        if (BIG_6_PARENT_VIEW == null) {
            BIG_6_PARENT_VIEW = new RelativeLayout(mContext);
            BIG_6_PARENT_VIEW.setLayoutParams(params);
            BIG_6_PARENT_VIEW.setId(ParentRelativeViewIDs.BIG_6);
            layout_topbar.addView(BIG_6_PARENT_VIEW);
            return BIG_6_PARENT_VIEW;
        } else {
            return BIG_6_PARENT_VIEW;
        }
    }


    /**
     * Build-once getter with id BIG_8. It is paired with removeBig8ParentView, which empties the
     * container but keeps it cached.
     */
    public static RelativeLayout getBig8ParentView(final GamePlayActivity mContext, RelativeLayout layout_topbar,
                                                   RelativeLayout.LayoutParams params) {
        if (BIG_8_PARENT_VIEW == null) {
            BIG_8_PARENT_VIEW = new RelativeLayout(mContext);
            BIG_8_PARENT_VIEW.setLayoutParams(params);
            BIG_8_PARENT_VIEW.setId(ParentRelativeViewIDs.BIG_8);
            layout_topbar.addView(BIG_8_PARENT_VIEW);
            return BIG_8_PARENT_VIEW;
        } else {
            return BIG_8_PARENT_VIEW;
        }
    }

    /**
     * Build-once getter for the four container with id FOUR_BET. remove4ParentView empties it, and
     * removeAllViews empties it and drops the reference.
     */
    public static RelativeLayout get4ParentView(final GamePlayActivity mContext, RelativeLayout layout_topbar,
                                                RelativeLayout.LayoutParams params) {
        if (FOUR_PARENT_VIEW == null) {
            FOUR_PARENT_VIEW = new RelativeLayout(mContext);
            FOUR_PARENT_VIEW.setLayoutParams(params);
            FOUR_PARENT_VIEW.setId(ParentRelativeViewIDs.FOUR_BET);
            layout_topbar.addView(FOUR_PARENT_VIEW);
            return FOUR_PARENT_VIEW;
        } else {
            return FOUR_PARENT_VIEW;
        }
    }

    /**
     * Build-once getter for the five container with id FIVE_BET. After a full reset, the first
     * call creates a new container from that call's params.
     */
    public static RelativeLayout get5ParentView(final GamePlayActivity mContext, RelativeLayout layout_topbar,
                                                RelativeLayout.LayoutParams params) {
        if (FIVE_PARENT_VIEW == null) {
            FIVE_PARENT_VIEW = new RelativeLayout(mContext);
            FIVE_PARENT_VIEW.setLayoutParams(params);
            FIVE_PARENT_VIEW.setId(ParentRelativeViewIDs.FIVE_BET);
            layout_topbar.addView(FIVE_PARENT_VIEW);
            return FIVE_PARENT_VIEW;
        } else {
            return FIVE_PARENT_VIEW;
        }
    }

    /**
     * Build-once getter for the six container with id SIX_BET. While the field is set, repeated
     * calls add nothing to layout_topbar.
     */
    public static RelativeLayout get6ParentView(final GamePlayActivity mContext, RelativeLayout layout_topbar,
                                                RelativeLayout.LayoutParams params) {
        if (SIX_PARENT_VIEW == null) {
            SIX_PARENT_VIEW = new RelativeLayout(mContext);
            SIX_PARENT_VIEW.setLayoutParams(params);
            SIX_PARENT_VIEW.setId(ParentRelativeViewIDs.SIX_BET);
            layout_topbar.addView(SIX_PARENT_VIEW);
            return SIX_PARENT_VIEW;
        } else {
            return SIX_PARENT_VIEW;
        }
    }

    /**
     * Build-once getter for the eight container with id EIGHT_BET. Its cache lasts until
     * removeAllViews nulls it.
     */
    public static RelativeLayout get8ParentView(final GamePlayActivity mContext, RelativeLayout layout_topbar,
                                                RelativeLayout.LayoutParams params) {
        if (EIGHT_PARENT_VIEW == null) {
            EIGHT_PARENT_VIEW = new RelativeLayout(mContext);
            EIGHT_PARENT_VIEW.setLayoutParams(params);
            EIGHT_PARENT_VIEW.setId(ParentRelativeViewIDs.EIGHT_BET);
            layout_topbar.addView(EIGHT_PARENT_VIEW);
            return EIGHT_PARENT_VIEW;
        } else {
            return EIGHT_PARENT_VIEW;
        }
    }

    /**
     * Build-once getter for the nine container with id NINE_BET. remove9ParentView keeps the
     * reference, and removeAllViews clears it.
     */
    public static RelativeLayout get9ParentView(final GamePlayActivity mContext, RelativeLayout layout_topbar,
                                                RelativeLayout.LayoutParams params) {
        if (NINE_PARENT_VIEW == null) {
            NINE_PARENT_VIEW = new RelativeLayout(mContext);
            NINE_PARENT_VIEW.setLayoutParams(params);
            NINE_PARENT_VIEW.setId(ParentRelativeViewIDs.NINE_BET);
            layout_topbar.addView(NINE_PARENT_VIEW);
            return NINE_PARENT_VIEW;
        } else {
            return NINE_PARENT_VIEW;
        }
    }

    /**
     * Build-once getter whose container gets the literal id 99 instead of a ParentRelativeViewIDs
     * constant. getEEParentView assigns the same literal.
     */
    public static RelativeLayout getCCParentView(final GamePlayActivity mContext, RelativeLayout layout_topbar,
                                                 RelativeLayout.LayoutParams params) {
        if (CC_PARENT_VIEW == null) {
            CC_PARENT_VIEW = new RelativeLayout(mContext);
            CC_PARENT_VIEW.setLayoutParams(params);
            CC_PARENT_VIEW.setId(99);
            layout_topbar.addView(CC_PARENT_VIEW);
            return CC_PARENT_VIEW;
        } else {
            return CC_PARENT_VIEW;
        }
    }

    /**
     * Build-once getter for EE_PARENT_VIEW, also given the literal id 99. It has no single remove
     * method, and only removeAllViews empties and nulls it.
     */
    public static RelativeLayout getEEParentView(final GamePlayActivity mContext, RelativeLayout layout_topbar,
                                                 RelativeLayout.LayoutParams params) {
        if (EE_PARENT_VIEW == null) {
            EE_PARENT_VIEW = new RelativeLayout(mContext);
            EE_PARENT_VIEW.setLayoutParams(params);
            EE_PARENT_VIEW.setId(99);
            layout_topbar.addView(EE_PARENT_VIEW);
            return EE_PARENT_VIEW;
        } else {
            return EE_PARENT_VIEW;
        }
    }

    /**
     * Build-once getter for the ten container with id TEN_BET. It is emptied by
     * remove10ParentView, and emptied and nulled by removeAllViews.
     */
    public static RelativeLayout get10ParentView(final GamePlayActivity mContext, RelativeLayout layout_topbar,
                                                 RelativeLayout.LayoutParams params) {
        if (TEN_PARENT_VIEW == null) {
            TEN_PARENT_VIEW = new RelativeLayout(mContext);
            TEN_PARENT_VIEW.setLayoutParams(params);
            TEN_PARENT_VIEW.setId(ParentRelativeViewIDs.TEN_BET);
            layout_topbar.addView(TEN_PARENT_VIEW);
            return TEN_PARENT_VIEW;
        } else {
            return TEN_PARENT_VIEW;
        }
    }

    /**
     * Build-once getter with id FOUR_UPPER. removeFourUpper keeps the cached container, and
     * removeAllViews nulls it so that the next call rebuilds it.
     */
    public static RelativeLayout getFourUpperParentView(final GamePlayActivity mContext, RelativeLayout layout_topbar,
                                                        RelativeLayout.LayoutParams params) {
        if (FOUR_UPPER_PARENT_VIEW == null) {
            FOUR_UPPER_PARENT_VIEW = new RelativeLayout(mContext);
            FOUR_UPPER_PARENT_VIEW.setLayoutParams(params);
            FOUR_UPPER_PARENT_VIEW.setId(ParentRelativeViewIDs.FOUR_UPPER);
            layout_topbar.addView(FOUR_UPPER_PARENT_VIEW);
            return FOUR_UPPER_PARENT_VIEW;
        } else {
            return FOUR_UPPER_PARENT_VIEW;
        }
    }

    /**
     * Build-once getter with id FOUR_MIDDLE. Later calls return the cached view and do not re-add
     * it to layout_topbar.
     */
    public static RelativeLayout getFourMiddleParentView(final GamePlayActivity mContext, RelativeLayout layout_topbar,
                                                         RelativeLayout.LayoutParams params) {
        if (FOUR_MIDDLE_PARENT_VIEW == null) {
            FOUR_MIDDLE_PARENT_VIEW = new RelativeLayout(mContext);
            FOUR_MIDDLE_PARENT_VIEW.setLayoutParams(params);
            FOUR_MIDDLE_PARENT_VIEW.setId(ParentRelativeViewIDs.FOUR_MIDDLE);
            layout_topbar.addView(FOUR_MIDDLE_PARENT_VIEW);
            return FOUR_MIDDLE_PARENT_VIEW;
        } else {
            return FOUR_MIDDLE_PARENT_VIEW;
        }
    }

    /**
     * Build-once getter with id FOUR_LOWER. It is reset by removeFourLower (children only) and by
     * removeAllViews (children and reference).
     */
    public static RelativeLayout getFourLowerParentView(final GamePlayActivity mContext, RelativeLayout layout_topbar,
                                                        RelativeLayout.LayoutParams params) {
        if (FOUR_LOWER_PARENT_VIEW == null) {
            FOUR_LOWER_PARENT_VIEW = new RelativeLayout(mContext);
            FOUR_LOWER_PARENT_VIEW.setLayoutParams(params);
            FOUR_LOWER_PARENT_VIEW.setId(ParentRelativeViewIDs.FOUR_LOWER);
            layout_topbar.addView(FOUR_LOWER_PARENT_VIEW);
            return FOUR_LOWER_PARENT_VIEW;
        } else {
            return FOUR_LOWER_PARENT_VIEW;
        }
    }

    /**
     * Build-once getter with id SIX_UPPER. The params of the first call after each full reset
     * decide its layout.
     */
    public static RelativeLayout getSixUpperParentView(final GamePlayActivity mContext, RelativeLayout layout_topbar,
                                                       RelativeLayout.LayoutParams params) {
        if (SIX_UPPER_PARENT_VIEW == null) {
            SIX_UPPER_PARENT_VIEW = new RelativeLayout(mContext);
            SIX_UPPER_PARENT_VIEW.setLayoutParams(params);
            SIX_UPPER_PARENT_VIEW.setId(ParentRelativeViewIDs.SIX_UPPER);
            layout_topbar.addView(SIX_UPPER_PARENT_VIEW);
            return SIX_UPPER_PARENT_VIEW;
        } else {
            return SIX_UPPER_PARENT_VIEW;
        }
    }

    /**
     * Build-once getter with id SIX_MIDDLE. The same instance goes to every caller until
     * removeAllViews sets the field to null.
     */
    public static RelativeLayout getSixMiddleParentView(final GamePlayActivity mContext, RelativeLayout layout_topbar,
                                                        RelativeLayout.LayoutParams params) {
        if (SIX_MIDDLE_PARENT_VIEW == null) {
            SIX_MIDDLE_PARENT_VIEW = new RelativeLayout(mContext);
            SIX_MIDDLE_PARENT_VIEW.setLayoutParams(params);
            SIX_MIDDLE_PARENT_VIEW.setId(ParentRelativeViewIDs.SIX_MIDDLE);
            layout_topbar.addView(SIX_MIDDLE_PARENT_VIEW);
            return SIX_MIDDLE_PARENT_VIEW;
        } else {
            return SIX_MIDDLE_PARENT_VIEW;
        }
    }

    /**
     * Build-once getter with id SIX_LOWER. removeSixLower empties it without dropping the cached
     * reference.
     */
    public static RelativeLayout getSixLowerParentView(final GamePlayActivity mContext, RelativeLayout layout_topbar,
                                                       RelativeLayout.LayoutParams params) {
        if (SIX_LOWER_PARENT_VIEW == null) {
            SIX_LOWER_PARENT_VIEW = new RelativeLayout(mContext);
            SIX_LOWER_PARENT_VIEW.setLayoutParams(params);
            SIX_LOWER_PARENT_VIEW.setId(ParentRelativeViewIDs.SIX_LOWER);
            layout_topbar.addView(SIX_LOWER_PARENT_VIEW);
            return SIX_LOWER_PARENT_VIEW;
        } else {
            return SIX_LOWER_PARENT_VIEW;
        }
    }

    /**
     * Build-once getter with id EIGHT_UPPER. When cached, the mContext, layout_topbar and params
     * arguments are unused.
     */
    public static RelativeLayout getEightUpperParentView(final GamePlayActivity mContext, RelativeLayout layout_topbar,
                                                         RelativeLayout.LayoutParams params) {
        if (EIGHT_UPPER_PARENT_VIEW == null) {
            EIGHT_UPPER_PARENT_VIEW = new RelativeLayout(mContext);
            EIGHT_UPPER_PARENT_VIEW.setLayoutParams(params);
            EIGHT_UPPER_PARENT_VIEW.setId(ParentRelativeViewIDs.EIGHT_UPPER);
            layout_topbar.addView(EIGHT_UPPER_PARENT_VIEW);
            return EIGHT_UPPER_PARENT_VIEW;
        } else {
            return EIGHT_UPPER_PARENT_VIEW;
        }
    }

    /**
     * Build-once getter with id EIGHT_MIDDLE. removeEightMiddle clears its children, and
     * removeAllViews also forgets it.
     */
    public static RelativeLayout getEightMiddleParentView(final GamePlayActivity mContext, RelativeLayout layout_topbar,
                                                          RelativeLayout.LayoutParams params) {
        if (EIGHT_MIDDLE_PARENT_VIEW == null) {
            EIGHT_MIDDLE_PARENT_VIEW = new RelativeLayout(mContext);
            EIGHT_MIDDLE_PARENT_VIEW.setLayoutParams(params);
            EIGHT_MIDDLE_PARENT_VIEW.setId(ParentRelativeViewIDs.EIGHT_MIDDLE);
            layout_topbar.addView(EIGHT_MIDDLE_PARENT_VIEW);
            return EIGHT_MIDDLE_PARENT_VIEW;
        } else {
            return EIGHT_MIDDLE_PARENT_VIEW;
        }
    }

    /**
     * Build-once getter with id EIGHT_LOWER. After a full reset, the next call attaches a new
     * container to the layout_topbar given then.
     */
    public static RelativeLayout getEightLowerParentView(final GamePlayActivity mContext, RelativeLayout layout_topbar,
                                                         RelativeLayout.LayoutParams params) {
        if (EIGHT_LOWER_PARENT_VIEW == null) {
            EIGHT_LOWER_PARENT_VIEW = new RelativeLayout(mContext);
            EIGHT_LOWER_PARENT_VIEW.setLayoutParams(params);
            EIGHT_LOWER_PARENT_VIEW.setId(ParentRelativeViewIDs.EIGHT_LOWER);
            layout_topbar.addView(EIGHT_LOWER_PARENT_VIEW);
            return EIGHT_LOWER_PARENT_VIEW;
        } else {
            return EIGHT_LOWER_PARENT_VIEW;
        }
    }

    /**
     * Build-once getter with id NINE_UPPER. It is created only when the field is null.
     */
    public static RelativeLayout getNineUpperParentView(final GamePlayActivity mContext, RelativeLayout layout_topbar,
                                                        RelativeLayout.LayoutParams params) {
        if (NINE_UPPER_PARENT_VIEW == null) {
            NINE_UPPER_PARENT_VIEW = new RelativeLayout(mContext);
            NINE_UPPER_PARENT_VIEW.setLayoutParams(params);
            NINE_UPPER_PARENT_VIEW.setId(ParentRelativeViewIDs.NINE_UPPER);
            layout_topbar.addView(NINE_UPPER_PARENT_VIEW);
            return NINE_UPPER_PARENT_VIEW;
        } else {
            return NINE_UPPER_PARENT_VIEW;
        }
    }

    /**
     * Build-once getter with id NINE_MIDDLE. removeNineMiddle keeps the cache, so this keeps
     * returning the same emptied view.
     */
    public static RelativeLayout getNineMiddleParentView(final GamePlayActivity mContext, RelativeLayout layout_topbar,
                                                         RelativeLayout.LayoutParams params) {
        if (NINE_MIDDLE_PARENT_VIEW == null) {
            NINE_MIDDLE_PARENT_VIEW = new RelativeLayout(mContext);
            NINE_MIDDLE_PARENT_VIEW.setLayoutParams(params);
            NINE_MIDDLE_PARENT_VIEW.setId(ParentRelativeViewIDs.NINE_MIDDLE);
            layout_topbar.addView(NINE_MIDDLE_PARENT_VIEW);
            return NINE_MIDDLE_PARENT_VIEW;
        } else {
            return NINE_MIDDLE_PARENT_VIEW;
        }
    }

    /**
     * Build-once getter with id NINE_LOWER. removeAllViews nulls it, and the next call builds it
     * again.
     */
    public static RelativeLayout getNineLowerParentView(final GamePlayActivity mContext, RelativeLayout layout_topbar,
                                                        RelativeLayout.LayoutParams params) {
        if (NINE_LOWER_PARENT_VIEW == null) {
            NINE_LOWER_PARENT_VIEW = new RelativeLayout(mContext);
            NINE_LOWER_PARENT_VIEW.setLayoutParams(params);
            NINE_LOWER_PARENT_VIEW.setId(ParentRelativeViewIDs.NINE_LOWER);
            layout_topbar.addView(NINE_LOWER_PARENT_VIEW);
            return NINE_LOWER_PARENT_VIEW;
        } else {
            return NINE_LOWER_PARENT_VIEW;
        }
    }

    /**
     * Build-once getter with id TEN_UPPER. Later calls while it is cached do not change its params
     * or parent.
     */
    public static RelativeLayout getTenUpperParentView(final GamePlayActivity mContext, RelativeLayout layout_topbar,
                                                       RelativeLayout.LayoutParams params) {
        if (TEN_UPPER_PARENT_VIEW == null) {
            TEN_UPPER_PARENT_VIEW = new RelativeLayout(mContext);
            TEN_UPPER_PARENT_VIEW.setLayoutParams(params);
            TEN_UPPER_PARENT_VIEW.setId(ParentRelativeViewIDs.TEN_UPPER);
            layout_topbar.addView(TEN_UPPER_PARENT_VIEW);
            return TEN_UPPER_PARENT_VIEW;
        } else {
            return TEN_UPPER_PARENT_VIEW;
        }
    }

    /**
     * Build-once getter with id TEN_MIDDLE. It is emptied by removeTenMiddle, and emptied and
     * released by removeAllViews.
     */
    public static RelativeLayout getTenMiddleParentView(final GamePlayActivity mContext, RelativeLayout layout_topbar,
                                                        RelativeLayout.LayoutParams params) {
        if (TEN_MIDDLE_PARENT_VIEW == null) {
            TEN_MIDDLE_PARENT_VIEW = new RelativeLayout(mContext);
            TEN_MIDDLE_PARENT_VIEW.setLayoutParams(params);
            TEN_MIDDLE_PARENT_VIEW.setId(ParentRelativeViewIDs.TEN_MIDDLE);
            layout_topbar.addView(TEN_MIDDLE_PARENT_VIEW);
            return TEN_MIDDLE_PARENT_VIEW;
        } else {
            return TEN_MIDDLE_PARENT_VIEW;
        }
    }

    /**
     * Build-once getter with id TEN_LOWER. Every caller shares this single instance until a full
     * reset.
     */
    public static RelativeLayout getTenLowerParentView(final GamePlayActivity mContext, RelativeLayout layout_topbar,
                                                       RelativeLayout.LayoutParams params) {
        if (TEN_LOWER_PARENT_VIEW == null) {
            TEN_LOWER_PARENT_VIEW = new RelativeLayout(mContext);
            TEN_LOWER_PARENT_VIEW.setLayoutParams(params);
            TEN_LOWER_PARENT_VIEW.setId(ParentRelativeViewIDs.TEN_LOWER);
            layout_topbar.addView(TEN_LOWER_PARENT_VIEW);
            return TEN_LOWER_PARENT_VIEW;
        } else {
            return TEN_LOWER_PARENT_VIEW;
        }
    }


    /**
     * Build-once getter with id FIVE_UPPER. removeFiveUpper clears only its children.
     */
    public static RelativeLayout getFiveUpperParentView(final GamePlayActivity mContext, RelativeLayout layout_topbar,
                                                        RelativeLayout.LayoutParams params) {
        if (FIVE_UPPER_PARENT_VIEW == null) {
            FIVE_UPPER_PARENT_VIEW = new RelativeLayout(mContext);
            FIVE_UPPER_PARENT_VIEW.setLayoutParams(params);
            FIVE_UPPER_PARENT_VIEW.setId(ParentRelativeViewIDs.FIVE_UPPER);
            layout_topbar.addView(FIVE_UPPER_PARENT_VIEW);
            return FIVE_UPPER_PARENT_VIEW;
        } else {
            return FIVE_UPPER_PARENT_VIEW;
        }
    }

    /**
     * Build-once getter with id FIVE_MIDDLE. The first call after a full reset decides its params
     * and parent.
     */
    public static RelativeLayout getFiveMiddleParentView(final GamePlayActivity mContext, RelativeLayout layout_topbar,
                                                         RelativeLayout.LayoutParams params) {
        if (FIVE_MIDDLE_PARENT_VIEW == null) {
            FIVE_MIDDLE_PARENT_VIEW = new RelativeLayout(mContext);
            FIVE_MIDDLE_PARENT_VIEW.setLayoutParams(params);
            FIVE_MIDDLE_PARENT_VIEW.setId(ParentRelativeViewIDs.FIVE_MIDDLE);
            layout_topbar.addView(FIVE_MIDDLE_PARENT_VIEW);
            return FIVE_MIDDLE_PARENT_VIEW;
        } else {
            return FIVE_MIDDLE_PARENT_VIEW;
        }
    }

    /**
     * Build-once getter with id FIVE_LOWER. removeAllViews sets the field to null, so the next
     * call attaches a new container.
     */
    public static RelativeLayout getFiveLowerParentView(final GamePlayActivity mContext, RelativeLayout layout_topbar,
                                                        RelativeLayout.LayoutParams params) {
        if (FIVE_LOWER_PARENT_VIEW == null) {
            FIVE_LOWER_PARENT_VIEW = new RelativeLayout(mContext);
            FIVE_LOWER_PARENT_VIEW.setLayoutParams(params);
            FIVE_LOWER_PARENT_VIEW.setId(ParentRelativeViewIDs.FIVE_LOWER);
            layout_topbar.addView(FIVE_LOWER_PARENT_VIEW);
            return FIVE_LOWER_PARENT_VIEW;
        } else {
            return FIVE_LOWER_PARENT_VIEW;
        }
    }

    /**
     * Build-once getter with id SEVEN_CRAPS. removeSevenCrapsParentView empties it, and
     * removeAllViews empties and nulls it.
     */
    public static RelativeLayout getSevenCrapsParentView(final GamePlayActivity mContext, RelativeLayout layout_topbar,
                                                         RelativeLayout.LayoutParams params) {
        if (SEVEN_CRAPS_PARENT_VIEW == null) {
            SEVEN_CRAPS_PARENT_VIEW = new RelativeLayout(mContext);
            SEVEN_CRAPS_PARENT_VIEW.setLayoutParams(params);
            SEVEN_CRAPS_PARENT_VIEW.setId(ParentRelativeViewIDs.SEVEN_CRAPS);
            layout_topbar.addView(SEVEN_CRAPS_PARENT_VIEW);
            return SEVEN_CRAPS_PARENT_VIEW;
        } else {
            return SEVEN_CRAPS_PARENT_VIEW;
        }
    }

    /**
     * Build-once getter with id DOUBLE_THREE. Its cache is dropped only by removeAllViews.
     */
    public static RelativeLayout getDouble_3_ParentView(final GamePlayActivity mContext, RelativeLayout layout_topbar,
                                                        RelativeLayout.LayoutParams params) {
        if (DOUBLE_3_PARENT_VIEW == null) {
            DOUBLE_3_PARENT_VIEW = new RelativeLayout(mContext);
            DOUBLE_3_PARENT_VIEW.setLayoutParams(params);
            DOUBLE_3_PARENT_VIEW.setId(ParentRelativeViewIDs.DOUBLE_THREE);
            layout_topbar.addView(DOUBLE_3_PARENT_VIEW);
            return DOUBLE_3_PARENT_VIEW;
        } else {
            return DOUBLE_3_PARENT_VIEW;
        }
    }

    /**
     * Build-once getter with id DOUBLE_FIVE. removeDoublefiveParentView keeps the reference and
     * removes the children.
     */
    public static RelativeLayout getDouble_5_ParentView(final GamePlayActivity mContext, RelativeLayout layout_topbar,
                                                        RelativeLayout.LayoutParams params) {
        if (DOUBLE_5_PARENT_VIEW == null) {
            DOUBLE_5_PARENT_VIEW = new RelativeLayout(mContext);
            DOUBLE_5_PARENT_VIEW.setLayoutParams(params);
            DOUBLE_5_PARENT_VIEW.setId(ParentRelativeViewIDs.DOUBLE_FIVE);
            layout_topbar.addView(DOUBLE_5_PARENT_VIEW);
            return DOUBLE_5_PARENT_VIEW;
        } else {
            return DOUBLE_5_PARENT_VIEW;
        }
    }

    /**
     * Build-once getter with id DOUBLE_FOUR. Later calls return the cached container and ignore
     * their params.
     */
    public static RelativeLayout getDouble_4_ParentView(final GamePlayActivity mContext, RelativeLayout layout_topbar,
                                                        RelativeLayout.LayoutParams params) {
        if (DOUBLE_4_PARENT_VIEW == null) {
            DOUBLE_4_PARENT_VIEW = new RelativeLayout(mContext);
            DOUBLE_4_PARENT_VIEW.setLayoutParams(params);
            DOUBLE_4_PARENT_VIEW.setId(ParentRelativeViewIDs.DOUBLE_FOUR);
            layout_topbar.addView(DOUBLE_4_PARENT_VIEW);
            return DOUBLE_4_PARENT_VIEW;
        } else {
            return DOUBLE_4_PARENT_VIEW;
        }
    }


    /**
     * Build-once getter with id DOUBLE_TWO, paired with removeDoubletwoParentView.
     */
    public static RelativeLayout getdouble_2_ParentView(final GamePlayActivity mContext, RelativeLayout layout_topbar,
                                                        RelativeLayout.LayoutParams params) {
        if (DOUBLE_2_PARENT_VIEW == null) {
            DOUBLE_2_PARENT_VIEW = new RelativeLayout(mContext);
            DOUBLE_2_PARENT_VIEW.setLayoutParams(params);
            DOUBLE_2_PARENT_VIEW.setId(ParentRelativeViewIDs.DOUBLE_TWO);
            layout_topbar.addView(DOUBLE_2_PARENT_VIEW);
            return DOUBLE_2_PARENT_VIEW;
        } else {
            return DOUBLE_2_PARENT_VIEW;
        }
    }

    /**
     * Build-once getter with id ONE_TWO. remove1_2_ParentView empties it, and removeAllViews also
     * nulls it.
     */
    public static RelativeLayout get_1_2_ParentView(final GamePlayActivity mContext, RelativeLayout layout_topbar,
                                                    RelativeLayout.LayoutParams params) {
        if (ONE_TWO_PARENT_VIEW == null) {
            ONE_TWO_PARENT_VIEW = new RelativeLayout(mContext);
            ONE_TWO_PARENT_VIEW.setLayoutParams(params);
            ONE_TWO_PARENT_VIEW.setId(ParentRelativeViewIDs.ONE_TWO);
            layout_topbar.addView(ONE_TWO_PARENT_VIEW);
            return ONE_TWO_PARENT_VIEW;
        } else {
            return ONE_TWO_PARENT_VIEW;
        }
    }

    /**
     * Build-once getter with id DOUBLE_ONE. It is rebuilt on the first call after removeAllViews.
     */
    public static RelativeLayout getDouble_1_ParentView(final GamePlayActivity mContext, RelativeLayout layout_topbar,
                                                        RelativeLayout.LayoutParams params) {
        if (DOUBLE_ONE_PARENT_VIEW == null) {
            DOUBLE_ONE_PARENT_VIEW = new RelativeLayout(mContext);
            DOUBLE_ONE_PARENT_VIEW.setLayoutParams(params);
            DOUBLE_ONE_PARENT_VIEW.setId(ParentRelativeViewIDs.DOUBLE_ONE);
            layout_topbar.addView(DOUBLE_ONE_PARENT_VIEW);
            return DOUBLE_ONE_PARENT_VIEW;
        } else {
            return DOUBLE_ONE_PARENT_VIEW;
        }
    }

    /**
     * Build-once getter with id DOUBLE_SIX. The same instance is shared by all callers while it is
     * cached.
     */
    public static RelativeLayout getDouble_6_ParentView(final GamePlayActivity mContext, RelativeLayout layout_topbar,
                                                        RelativeLayout.LayoutParams params) {
        if (DOUBLE_SIX_PARENT_VIEW == null) {
            DOUBLE_SIX_PARENT_VIEW = new RelativeLayout(mContext);
            DOUBLE_SIX_PARENT_VIEW.setLayoutParams(params);
            DOUBLE_SIX_PARENT_VIEW.setId(ParentRelativeViewIDs.DOUBLE_SIX);
            layout_topbar.addView(DOUBLE_SIX_PARENT_VIEW);
            return DOUBLE_SIX_PARENT_VIEW;
        } else {
            return DOUBLE_SIX_PARENT_VIEW;
        }
    }


    /**
     * Build-once getter with id SIX_FIVE_1. It is separate from the SIX_FIVE_2 container and has
     * its own remove method.
     */
    public static RelativeLayout get_6_5_first_ParentView(final GamePlayActivity mContext, RelativeLayout layout_topbar,
                                                          RelativeLayout.LayoutParams params) {
        if (SIX_FIVE_FIRST_PARENT_VIEW == null) {
            SIX_FIVE_FIRST_PARENT_VIEW = new RelativeLayout(mContext);
            SIX_FIVE_FIRST_PARENT_VIEW.setLayoutParams(params);
            SIX_FIVE_FIRST_PARENT_VIEW.setId(ParentRelativeViewIDs.SIX_FIVE_1);
            layout_topbar.addView(SIX_FIVE_FIRST_PARENT_VIEW);
            return SIX_FIVE_FIRST_PARENT_VIEW;
        } else {
            return SIX_FIVE_FIRST_PARENT_VIEW;
        }
    }


    /**
     * Build-once getter with id SIX_FIVE_2. removeSixFive_2_ParentView empties it, and
     * removeAllViews nulls it.
     */
    public static RelativeLayout get_6_5_second_ParentView(final GamePlayActivity mContext, RelativeLayout layout_topbar,
                                                           RelativeLayout.LayoutParams params) {
        if (SIX_FIVE_SECOND_PARENT_VIEW == null) {
            SIX_FIVE_SECOND_PARENT_VIEW = new RelativeLayout(mContext);
            SIX_FIVE_SECOND_PARENT_VIEW.setLayoutParams(params);
            SIX_FIVE_SECOND_PARENT_VIEW.setId(ParentRelativeViewIDs.SIX_FIVE_2);
            layout_topbar.addView(SIX_FIVE_SECOND_PARENT_VIEW);
            return SIX_FIVE_SECOND_PARENT_VIEW;
        } else {
            return SIX_FIVE_SECOND_PARENT_VIEW;
        }
    }


    /**
     * Build-once getter with id ANY_CRAPS. removeAnyParentView empties it, and removeAllViews
     * empties and nulls it.
     */
    public static RelativeLayout getAnyCraps_ParentView(final GamePlayActivity mContext, RelativeLayout layout_topbar,
                                                        RelativeLayout.LayoutParams params) {
        if (ANY_CRAPS_PARENT_VIEW == null) {
            ANY_CRAPS_PARENT_VIEW = new RelativeLayout(mContext);
            ANY_CRAPS_PARENT_VIEW.setLayoutParams(params);
            ANY_CRAPS_PARENT_VIEW.setId(ParentRelativeViewIDs.ANY_CRAPS);
            layout_topbar.addView(ANY_CRAPS_PARENT_VIEW);
            return ANY_CRAPS_PARENT_VIEW;
        } else {
            return ANY_CRAPS_PARENT_VIEW;
        }
    }


    /**
     * Builds COME_VIEW once with GamePlayActivity.ID_IV_COME_COIN_PARENT_VIEW. Unlike the
     * don't-come bar container, it is nulled by removeAllViews and so is recreated on the next
     * call.
     */
    public static RelativeLayout getComeParentView(final GamePlayActivity mContext, RelativeLayout layout_topbar,
                                                   RelativeLayout.LayoutParams params) {
        if (COME_VIEW == null) {
            COME_VIEW = new RelativeLayout(mContext);
            COME_VIEW.setLayoutParams(params);
            COME_VIEW.setId(GamePlayActivity.ID_IV_COME_COIN_PARENT_VIEW);
            layout_topbar.addView(COME_VIEW);
            return COME_VIEW;
        } else {
            return COME_VIEW;
        }
    }


    /**
     * Build-once getter with id PASSLINE_VIEW_ODD. removeAllViews resets it whatever the value of
     * PUCK_ON_OFF.
     */
    public static RelativeLayout getPassLineOddParentView(final GamePlayActivity mContext, RelativeLayout layout_topbar,
                                                          RelativeLayout.LayoutParams params) {
        if (PASS_LINE_ODD_PARENT_VIEW == null) {
            PASS_LINE_ODD_PARENT_VIEW = new RelativeLayout(mContext);
            PASS_LINE_ODD_PARENT_VIEW.setLayoutParams(params);
            PASS_LINE_ODD_PARENT_VIEW.setId(ParentRelativeViewIDs.PASSLINE_VIEW_ODD);
            layout_topbar.addView(PASS_LINE_ODD_PARENT_VIEW);
            return PASS_LINE_ODD_PARENT_VIEW;
        } else {
            return PASS_LINE_ODD_PARENT_VIEW;
        }
    }

    /**
     * Empties the pass line container but keeps the field, so getPassLineParentView then returns
     * this same, still attached container. If the getter has not run yet, the field is null and
     * the resulting NullPointerException is caught and printed, so the call has no effect.
     */
    public static void removePassLineParentViews() {
        try {
            PASS_LINE_VIEW.removeAllViews();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Removes every child from the pass line ODD container and keeps the reference. A null field
     * only leads to a printed stack trace.
     */
    public static void removePassLineParentViewsOdd() {
        try {
            PASS_LINE_ODD_PARENT_VIEW.removeAllViews();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Empties DONT_PASS_BAR_VIEW without nulling it. Before the first getter call, the
     * NullPointerException is caught here.
     */
    public static void removeDontPassBarParentViews() {
        try {
            DONT_PASS_BAR_VIEW.removeAllViews();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * The only shown way to empty DONT_PASS_BAR_ODD_PARENT_VIEW, since removeAllViews skips it. A
     * null field is reported and ignored.
     */
    public static void removeDontPassBarParentViewsOdd() {
        try {
            DONT_PASS_BAR_ODD_PARENT_VIEW.removeAllViews();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Clears FIELD_VIEW's children while the container stays cached and attached. Exceptions,
     * including a null field, are printed and swallowed.
     */
    public static void removeFieldParentView() {
        try {
            FIELD_VIEW.removeAllViews();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Empties the BIG_6 container and keeps the reference for the next getBig6ParentView call.
     */
    public static void removeBig6ParentView() {
        try {
            BIG_6_PARENT_VIEW.removeAllViews();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Empties the BIG_8 container and keeps the reference. Calling it before getBig8ParentView
     * only prints a stack trace.
     */
    public static void removeBig8ParentView() {
        try {
            BIG_8_PARENT_VIEW.removeAllViews();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Removes COME_VIEW's children. Unlike removeAllViews, it does not null the field.
     */
    public static void removeComeParentView() {
        try {
            COME_VIEW.removeAllViews();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Empties the don't-come bar container. This matches what removeAllViews does to the same
     * field, which also leaves it set.
     */
    public static void removeDontComeParentView() {
        try {
            DONT_COME_BAR_VIEW.removeAllViews();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Empties the four container without releasing it. Any exception is printed and not rethrown.
     */
    public static void remove4ParentView() {
        try {
            FOUR_PARENT_VIEW.removeAllViews();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Empties the five container and keeps it cached for get5ParentView.
     */
    public static void remove5ParentView() {
        try {
            FIVE_PARENT_VIEW.removeAllViews();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Empties the six container and keeps it cached for get6ParentView.
     */
    public static void remove6ParentView() {
        try {
            SIX_PARENT_VIEW.removeAllViews();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Empties the eight container. A null field before the first getter call is caught.
     */
    public static void remove8ParentView() {
        try {
            EIGHT_PARENT_VIEW.removeAllViews();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Empties the nine container and keeps the reference.
     */
    public static void remove9ParentView() {
        try {
            NINE_PARENT_VIEW.removeAllViews();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Empties the ten container and keeps the reference, so get10ParentView returns it unchanged
     * apart from its children.
     */
    public static void remove10ParentView() {
        try {
            TEN_PARENT_VIEW.removeAllViews();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Empties COME_FOUR_ODD_PARENT_VIEW, one of the come containers that removeAllViews skips.
     */
    public static void removeCome4oddParentView() {
        try {
            COME_FOUR_ODD_PARENT_VIEW.removeAllViews();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Empties the come five ODD container. A null field results only in a printed stack trace.
     */
    public static void removeCome5oddParentView() {
        try {
            COME_FIVE_ODD_PARENT_VIEW.removeAllViews();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Empties the come six ODD container while it stays attached and cached.
     */
    public static void removeCome6oddParentView() {
        try {
            COME_SIX_ODD_PARENT_VIEW.removeAllViews();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Empties the come eight ODD container. The reference survives.
     */
    public static void removeCome8oddParentView() {
        try {
            COME_EIGHT_ODD_PARENT_VIEW.removeAllViews();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Empties the come nine ODD container without nulling it.
     */
    public static void removeCome9oddParentView() {
        try {
            COME_NINE_ODD_PARENT_VIEW.removeAllViews();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Empties the come ten ODD container, its only reset in this class.
     */
    public static void removeCome10oddParentView() {
        try {
            COME_TEN_ODD_PARENT_VIEW.removeAllViews();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Empties the don't-come four ODD container, which removeAllViews does not reach.
     */
    public static void removeDontCome4oddParentView() {
        try {
            DONTCOME_FOUR_ODD_PARENT_VIEW.removeAllViews();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Empties the don't-come five ODD container and keeps the cached reference.
     */
    public static void removeDontCome5oddParentView() {
        try {
            DONTCOME_FIVE_ODD_PARENT_VIEW.removeAllViews();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Empties the don't-come six ODD container. Failures are printed and ignored.
     */
    public static void removeDontCome6oddParentView() {
        try {
            DONTCOME_SIX_ODD_PARENT_VIEW.removeAllViews();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Empties the don't-come eight ODD container while it stays attached.
     */
    public static void removeDontCome8oddParentView() {
        try {
            DONTCOME_EIGHT_ODD_PARENT_VIEW.removeAllViews();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Empties the don't-come nine ODD container without nulling it.
     */
    public static void removeDontCome9oddParentView() {
        try {
            DONTCOME_NINE_ODD_PARENT_VIEW.removeAllViews();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Empties the don't-come ten ODD container, the only way shown to clear it.
     */
    public static void removeDontCome10oddParentView() {
        try {
            DONTCOME_TEN_ODD_PARENT_VIEW.removeAllViews();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Empties FOUR_LOWER_PARENT_VIEW and keeps it cached. removeAllViews instead empties and nulls
     * it.
     */
    public static void removeFourLower() {
        try {
            FOUR_LOWER_PARENT_VIEW.removeAllViews();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Empties the five lower container. A null field before its getter runs is caught.
     */
    public static void removeFiveLower() {
        try {
            FIVE_LOWER_PARENT_VIEW.removeAllViews();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Empties the six lower container, keeping the same instance for getSixLowerParentView.
     */
    public static void removeSixLower() {
        try {
            SIX_LOWER_PARENT_VIEW.removeAllViews();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Empties the eight lower container and keeps the reference.
     */
    public static void removeEightLower() {
        try {
            EIGHT_LOWER_PARENT_VIEW.removeAllViews();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Empties the nine lower container. Exceptions are printed and swallowed.
     */
    public static void removeNineLower() {
        try {
            NINE_LOWER_PARENT_VIEW.removeAllViews();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Empties the ten lower container while it stays attached.
     */
    public static void removeTenLower() {
        try {
            TEN_LOWER_PARENT_VIEW.removeAllViews();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Empties the ten upper container and keeps the field set.
     */
    public static void removeTenUpper() {
        try {
            TEN_UPPER_PARENT_VIEW.removeAllViews();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Empties the nine upper container and keeps the field set.
     */
    public static void removeNineUpper() {
        try {
            NINE_UPPER_PARENT_VIEW.removeAllViews();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Empties the eight upper container. A null field is reported, not thrown.
     */
    public static void removeEightUpper() {
        try {
            EIGHT_UPPER_PARENT_VIEW.removeAllViews();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Empties the six upper container while keeping its cache.
     */
    public static void removeSixUpper() {
        try {
            SIX_UPPER_PARENT_VIEW.removeAllViews();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Empties the five upper container while keeping its cache.
     */
    public static void removeFiveUpper() {
        try {
            FIVE_UPPER_PARENT_VIEW.removeAllViews();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Empties the four upper container and keeps the reference for getFourUpperParentView.
     */
    public static void removeFourUpper() {
        try {
            FOUR_UPPER_PARENT_VIEW.removeAllViews();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Empties the four middle container without nulling it.
     */
    public static void removeFourMiddle() {
        try {
            FOUR_MIDDLE_PARENT_VIEW.removeAllViews();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Empties the five middle container without nulling it.
     */
    public static void removeFiveMiddle() {
        try {
            FIVE_MIDDLE_PARENT_VIEW.removeAllViews();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Empties the six middle container. Failures only print a stack trace.
     */
    public static void removeSixMiddle() {
        try {
            SIX_MIDDLE_PARENT_VIEW.removeAllViews();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Empties the eight middle container and keeps it attached.
     */
    public static void removeEightMiddle() {
        try {
            EIGHT_MIDDLE_PARENT_VIEW.removeAllViews();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Empties the nine middle container and keeps it cached.
     */
    public static void removeNineMiddle() {
        try {
            NINE_MIDDLE_PARENT_VIEW.removeAllViews();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Empties the ten middle container and keeps it cached.
     */
    public static void removeTenMiddle() {
        try {
            TEN_MIDDLE_PARENT_VIEW.removeAllViews();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Empties SEVEN_CRAPS_PARENT_VIEW but keeps the reference, unlike removeAllViews.
     */
    public static void removeSevenCrapsParentView() {
        try {
            SEVEN_CRAPS_PARENT_VIEW.removeAllViews();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Empties the DOUBLE_3 container. Before its getter runs, the null field is caught.
     */
    public static void removeDoubleThreeParentView() {
        try {
            DOUBLE_3_PARENT_VIEW.removeAllViews();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Empties the DOUBLE_5 container and keeps it cached.
     */
    public static void removeDoublefiveParentView() {
        try {
            DOUBLE_5_PARENT_VIEW.removeAllViews();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Empties the DOUBLE_4 container and keeps it cached.
     */
    public static void removeDoublefourParentView() {
        try {
            DOUBLE_4_PARENT_VIEW.removeAllViews();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Empties the DOUBLE_2 container and keeps it cached.
     */
    public static void removeDoubletwoParentView() {
        try {
            DOUBLE_2_PARENT_VIEW.removeAllViews();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Empties ONE_TWO_PARENT_VIEW. The container and its id stay in place.
     */
    public static void remove1_2_ParentView() {
        try {
            ONE_TWO_PARENT_VIEW.removeAllViews();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Empties DOUBLE_ONE_PARENT_VIEW without releasing it.
     */
    public static void removeDouble_oneParentView() {
        try {
            DOUBLE_ONE_PARENT_VIEW.removeAllViews();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Empties DOUBLE_SIX_PARENT_VIEW without releasing it.
     */
    public static void removeDoubleSixParentView() {
        try {
            DOUBLE_SIX_PARENT_VIEW.removeAllViews();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Empties the SIX_FIVE_FIRST container. The second one is left alone.
     */
    public static void removeSixFive_1_ParentView() {
        try {
            SIX_FIVE_FIRST_PARENT_VIEW.removeAllViews();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Empties the SIX_FIVE_SECOND container. The first one is left alone.
     */
    public static void removeSixFive_2_ParentView() {
        try {
            SIX_FIVE_SECOND_PARENT_VIEW.removeAllViews();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Empties ANY_CRAPS_PARENT_VIEW and keeps it cached. Exceptions are printed.
     */
    public static void removeAnyParentView() {
        try {
            ANY_CRAPS_PARENT_VIEW.removeAllViews();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Resets most containers in one pass: for each listed field that is set, it removes the
     * children and, except for DONT_COME_BAR_VIEW, sets the field to null so the matching getter
     * rebuilds it. The emptied containers are not removed from their own parents. The come and
     * don't-come number containers and DONT_PASS_BAR_ODD_PARENT_VIEW are not touched.
     */
    public static void removeAllViews() {
        // One try block covers every step, so an exception partway through leaves all later fields
        // uncleared and still set.
        try {
            // With PUCK_ON_OFF true, the pass line container keeps both its children and its
            // reference.
            if (!Constants.PUCK_ON_OFF) {
                // The null check keeps an unbuilt container from throwing and aborting the
                // remaining steps.
                if (PASS_LINE_VIEW != null) {
                    PASS_LINE_VIEW.removeAllViews();
                    // Nulling the field makes the next getPassLineParentView call build and add a
                    // new container.
                    PASS_LINE_VIEW = null;
                }
            }

            // Applies the same PUCK_ON_OFF condition to the don't-pass bar container.
            if (!Constants.PUCK_ON_OFF) {
                if (DONT_PASS_BAR_VIEW != null) {
                    DONT_PASS_BAR_VIEW.removeAllViews();
                    DONT_PASS_BAR_VIEW = null;
                }
            }

            // Both fields here are emptied and then nulled, so their getters rebuild them on the
            // next call.
            if (FIELD_VIEW != null) {
                FIELD_VIEW.removeAllViews();
                FIELD_VIEW = null;
            }

            if (COME_VIEW != null) {
                COME_VIEW.removeAllViews();
                COME_VIEW = null;
            }

            // Emptied only. The field is not nulled, so getDontComeBarParentView keeps returning
            // this instance.
            if (DONT_COME_BAR_VIEW != null) {
                DONT_COME_BAR_VIEW.removeAllViews();
            }

            // The BIG_6 and BIG_8 containers are emptied and forgotten.
            if (BIG_6_PARENT_VIEW != null) {
                BIG_6_PARENT_VIEW.removeAllViews();
                BIG_6_PARENT_VIEW = null;
            }

            if (BIG_8_PARENT_VIEW != null) {
                BIG_8_PARENT_VIEW.removeAllViews();
                BIG_8_PARENT_VIEW = null;
            }

            // The six single-number containers are each emptied and nulled in turn.
            if (FOUR_PARENT_VIEW != null) {
                FOUR_PARENT_VIEW.removeAllViews();
                FOUR_PARENT_VIEW = null;
            }

            if (FIVE_PARENT_VIEW != null) {
                FIVE_PARENT_VIEW.removeAllViews();
                FIVE_PARENT_VIEW = null;
            }

            if (SIX_PARENT_VIEW != null) {
                SIX_PARENT_VIEW.removeAllViews();
                SIX_PARENT_VIEW = null;
            }
            if (EIGHT_PARENT_VIEW != null) {
                EIGHT_PARENT_VIEW.removeAllViews();
                EIGHT_PARENT_VIEW = null;
            }

            if (NINE_PARENT_VIEW != null) {
                NINE_PARENT_VIEW.removeAllViews();
                NINE_PARENT_VIEW = null;
            }

            if (TEN_PARENT_VIEW != null) {
                TEN_PARENT_VIEW.removeAllViews();
                TEN_PARENT_VIEW = null;
            }

            // CC_PARENT_VIEW and EE_PARENT_VIEW, both given id 99, are reset here, their only
            // reset path in this class.
            if (CC_PARENT_VIEW != null) {
                CC_PARENT_VIEW.removeAllViews();
                CC_PARENT_VIEW = null;
            }

            if (EE_PARENT_VIEW != null) {
                EE_PARENT_VIEW.removeAllViews();
                EE_PARENT_VIEW = null;
            }

            // The eighteen upper, middle and lower containers are emptied and nulled, grouped by
            // number.
            if (FOUR_UPPER_PARENT_VIEW != null) {
                FOUR_UPPER_PARENT_VIEW.removeAllViews();
                FOUR_UPPER_PARENT_VIEW = null;
            }
            if (FOUR_MIDDLE_PARENT_VIEW != null) {
                FOUR_MIDDLE_PARENT_VIEW.removeAllViews();
                FOUR_MIDDLE_PARENT_VIEW = null;
            }
            if (FOUR_LOWER_PARENT_VIEW != null) {
                FOUR_LOWER_PARENT_VIEW.removeAllViews();
                FOUR_LOWER_PARENT_VIEW = null;
            }

            if (FIVE_UPPER_PARENT_VIEW != null) {
                FIVE_UPPER_PARENT_VIEW.removeAllViews();
                FIVE_UPPER_PARENT_VIEW = null;
            }
            if (FIVE_MIDDLE_PARENT_VIEW != null) {
                FIVE_MIDDLE_PARENT_VIEW.removeAllViews();
                FIVE_MIDDLE_PARENT_VIEW = null;
            }
            if (FIVE_LOWER_PARENT_VIEW != null) {
                FIVE_LOWER_PARENT_VIEW.removeAllViews();
                FIVE_LOWER_PARENT_VIEW = null;
            }

            if (SIX_UPPER_PARENT_VIEW != null) {
                SIX_UPPER_PARENT_VIEW.removeAllViews();
                SIX_UPPER_PARENT_VIEW = null;
            }
            if (SIX_MIDDLE_PARENT_VIEW != null) {
                SIX_MIDDLE_PARENT_VIEW.removeAllViews();
                SIX_MIDDLE_PARENT_VIEW = null;
            }
            if (SIX_LOWER_PARENT_VIEW != null) {
                SIX_LOWER_PARENT_VIEW.removeAllViews();
                SIX_LOWER_PARENT_VIEW = null;
            }

            if (EIGHT_UPPER_PARENT_VIEW != null) {
                EIGHT_UPPER_PARENT_VIEW.removeAllViews();
                EIGHT_UPPER_PARENT_VIEW = null;
            }
            if (EIGHT_MIDDLE_PARENT_VIEW != null) {
                EIGHT_MIDDLE_PARENT_VIEW.removeAllViews();
                EIGHT_MIDDLE_PARENT_VIEW = null;
            }
            if (EIGHT_LOWER_PARENT_VIEW != null) {
                EIGHT_LOWER_PARENT_VIEW.removeAllViews();
                EIGHT_LOWER_PARENT_VIEW = null;
            }

            if (NINE_UPPER_PARENT_VIEW != null) {
                NINE_UPPER_PARENT_VIEW.removeAllViews();
                NINE_UPPER_PARENT_VIEW = null;
            }
            if (NINE_MIDDLE_PARENT_VIEW != null) {
                NINE_MIDDLE_PARENT_VIEW.removeAllViews();
                NINE_MIDDLE_PARENT_VIEW = null;
            }
            if (NINE_LOWER_PARENT_VIEW != null) {
                NINE_LOWER_PARENT_VIEW.removeAllViews();
                NINE_LOWER_PARENT_VIEW = null;
            }
            if (TEN_UPPER_PARENT_VIEW != null) {
                TEN_UPPER_PARENT_VIEW.removeAllViews();
                TEN_UPPER_PARENT_VIEW = null;
            }
            if (TEN_MIDDLE_PARENT_VIEW != null) {
                TEN_MIDDLE_PARENT_VIEW.removeAllViews();
                TEN_MIDDLE_PARENT_VIEW = null;
            }
            if (TEN_LOWER_PARENT_VIEW != null) {
                TEN_LOWER_PARENT_VIEW.removeAllViews();
                TEN_LOWER_PARENT_VIEW = null;
            }
            // Seven-craps and the remaining proposition containers are emptied and nulled so that
            // their getters rebuild them.
            if (SEVEN_CRAPS_PARENT_VIEW != null) {
                SEVEN_CRAPS_PARENT_VIEW.removeAllViews();
                SEVEN_CRAPS_PARENT_VIEW = null;
            }
            if (DOUBLE_3_PARENT_VIEW != null) {
                DOUBLE_3_PARENT_VIEW.removeAllViews();
                DOUBLE_3_PARENT_VIEW = null;
            }
            if (DOUBLE_5_PARENT_VIEW != null) {
                DOUBLE_5_PARENT_VIEW.removeAllViews();
                DOUBLE_5_PARENT_VIEW = null;
            }
            if (DOUBLE_2_PARENT_VIEW != null) {
                DOUBLE_2_PARENT_VIEW.removeAllViews();
                DOUBLE_2_PARENT_VIEW = null;
            }
            if (DOUBLE_4_PARENT_VIEW != null) {
                DOUBLE_4_PARENT_VIEW.removeAllViews();
                DOUBLE_4_PARENT_VIEW = null;
            }
            if (DOUBLE_ONE_PARENT_VIEW != null) {
                DOUBLE_ONE_PARENT_VIEW.removeAllViews();
                DOUBLE_ONE_PARENT_VIEW = null;
            }
            if (DOUBLE_SIX_PARENT_VIEW != null) {
                DOUBLE_SIX_PARENT_VIEW.removeAllViews();
                DOUBLE_SIX_PARENT_VIEW = null;
            }
            if (SIX_FIVE_FIRST_PARENT_VIEW != null) {
                SIX_FIVE_FIRST_PARENT_VIEW.removeAllViews();
                SIX_FIVE_FIRST_PARENT_VIEW = null;
            }
            if (SIX_FIVE_SECOND_PARENT_VIEW != null) {
                SIX_FIVE_SECOND_PARENT_VIEW.removeAllViews();
                SIX_FIVE_SECOND_PARENT_VIEW = null;
            }

            if (ANY_CRAPS_PARENT_VIEW != null) {
                ANY_CRAPS_PARENT_VIEW.removeAllViews();
                ANY_CRAPS_PARENT_VIEW = null;
            }
            if (ANY_CRAPS_PARENT_VIEW != null) {
                ANY_CRAPS_PARENT_VIEW.removeAllViews();
                ANY_CRAPS_PARENT_VIEW = null;
            }
            if (ONE_TWO_PARENT_VIEW != null) {
                ONE_TWO_PARENT_VIEW.removeAllViews();
                ONE_TWO_PARENT_VIEW = null;
            }

            // The pass line ODD container is reset regardless of PUCK_ON_OFF.
            if (PASS_LINE_ODD_PARENT_VIEW != null) {
                PASS_LINE_ODD_PARENT_VIEW.removeAllViews();
                PASS_LINE_ODD_PARENT_VIEW = null;
            }


        } catch (Exception e) {
            // Any failure is printed, and the method returns normally with the later steps
            // skipped.
            e.printStackTrace();
        }
    }

}
