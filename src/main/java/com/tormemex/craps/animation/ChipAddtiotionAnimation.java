package com.tormemex.craps.animation;

/**
 * Chip addition animation of the game table. ViewGamePlay only constructs it
 * (the field is never read); the visible feedback for a placed chip is drawn by
 * ViewGamePlay itself (createBubbleText / translateWinAnimation).
 */
public class ChipAddtiotionAnimation {

    public ChipAddtiotionAnimation() {
    }
}
