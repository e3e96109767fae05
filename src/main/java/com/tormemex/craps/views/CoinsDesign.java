/*
 * Keeps the hosting FragmentActivity and ViewGamePlay given at construction; designCoins takes the
 * list of bets, a minimum bet amount and a hit number.
 */
package com.tormemex.craps.views;

import androidx.fragment.app.FragmentActivity;

import com.tormemex.craps.models.Bets;

import java.util.ArrayList;

public class CoinsDesign {
    private FragmentActivity activity;
    private ViewGamePlay rootView;

    public CoinsDesign(FragmentActivity ctx, ViewGamePlay rootView) {
        this.activity = ctx;
        this.rootView = rootView;
    }

    public void designCoins(ArrayList<Bets> listItems, int miniBetAmount, int hitNumber) {
    }
}
