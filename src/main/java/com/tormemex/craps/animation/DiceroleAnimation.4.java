package com.tormemex.craps.animation;
import android.widget.RelativeLayout;

import androidx.fragment.app.FragmentActivity;
import com.tormemex.craps.common.Constants;
import com.tormemex.craps.common.ParentRelativeViewIDs;
import com.tormemex.craps.models.Bets;

public class DiceroleAnimation {

    private FragmentActivity activity;

    private double bet_lose = 0.0;

    private RelativeLayout passline_view = null;

    private double bet_lose_count;

    private void setRemove7Bets(){

        //passline bet
        Bets betsforpassline = Bets.newInstance(3);
        passline_view = (RelativeLayout)activity.findViewById(ParentRelativeViewIDs.PASSLINE_VIEW);

        if(betsforpassline.getTotalCoins()>0) {
            Constants.passLineLoseCoinCalculation(betsforpassline.getTotalCoins());
            bet_lose = bet_lose+ (double) betsforpassline.getTotalCoins();
            bet_lose_count++;
            Bets.removePassLineBet();
            if(passline_view!=null)
                translateLostCoins(passline_view);

        }

        //passline odd bet
        betsforpassline = Bets.newInstance(80);
        passline_view = (RelativeLayout)activity.findViewById(ParentRelativeViewIDs.PASSLINE_VIEW_ODD);

        if(betsforpassline.getTotalCoins()>0) {
            Constants.passLineLoseCoinCalculation(betsforpassline.getTotalCoins());
            bet_lose = bet_lose+ (double) betsforpassline.getTotalCoins();
            bet_lose_count++;
            Bets.removePassLineBetOdd();
            if(passline_view!=null)
                translateLostCoins(passline_view);

        }

        //dont passline bet
         betsforpassline = Bets.newInstance(11);
         passline_view = (RelativeLayout)activity.findViewById(ParentRelativeViewIDs.DONT_PASSLINE_VIEW);

        if(betsforpassline.getTotalCoins()>0) {
            Constants.passLineLoseCoinCalculation(betsforpassline.getTotalCoins());
            bet_lose = bet_lose+(double)betsforpassline.getTotalCoins();
            bet_lose_count++;
            Bets.removeDontPassLineBet();
            if(passline_view!=null)
                translateLostCoins(passline_view);

        }

        //dont passline odd bet
        betsforpassline = Bets.newInstance(81);
        passline_view = (RelativeLayout)activity.findViewById(ParentRelativeViewIDs.DONT_PASSLINE_VIEW_ODD);

        if(betsforpassline.getTotalCoins()>0) {
            Constants.passLineLoseCoinCalculation(betsforpassline.getTotalCoins());
            bet_lose = bet_lose+(double)betsforpassline.getTotalCoins();
            bet_lose_count++;
            Bets.removeDontPassLineBetOdd();
            if(passline_view!=null)
                translateLostCoins(passline_view);

        }

        //field bet
       Bets betsforfield = Bets.newInstance(13);
        passline_view = (RelativeLayout)activity.findViewById(ParentRelativeViewIDs.FIELD_BET);

        if(betsforfield.getTotalCoins()>0) {
            Constants.passLineLoseCoinCalculation(betsforfield.getTotalCoins());
            bet_lose = bet_lose+(double)betsforfield.getTotalCoins();
            bet_lose_count++;
            Bets.removeFieldBet();
            if(passline_view!=null)
                translateLostCoins(passline_view);

        }

        //big 6
       Bets betsfor6big = Bets.newInstance(14);
        passline_view = (RelativeLayout)activity.findViewById(ParentRelativeViewIDs.BIG_6);

        if(betsfor6big.getTotalCoins()>0) {
            Constants.passLineLoseCoinCalculation(betsfor6big.getTotalCoins());
            bet_lose = bet_lose+(double)betsfor6big.getTotalCoins();
            bet_lose_count++;
            Bets.removeBig6Bet();
            if(passline_view!=null)
                translateLostCoins(passline_view);

        }

        //big 8
       Bets betsfor8big = Bets.newInstance(15);
        passline_view = (RelativeLayout)activity.findViewById(ParentRelativeViewIDs.BIG_8);

        if(betsfor8big.getTotalCoins()>0) {
            Constants.passLineLoseCoinCalculation(betsfor8big.getTotalCoins());
            bet_lose = bet_lose+(double)betsfor8big.getTotalCoins();
            bet_lose_count++;
            Bets.removeBig8Bet();
            if(passline_view!=null)
                translateLostCoins(passline_view);

        }

        //come bet
       Bets no_maincomebet = Bets.newInstance(12);
        passline_view = (RelativeLayout)activity.findViewById(300);

        if(no_maincomebet.getTotalCoins()>0) {
            Constants.passLineLoseCoinCalculation(no_maincomebet.getTotalCoins());
            bet_lose = bet_lose+(double)no_maincomebet.getTotalCoins();
            bet_lose_count++;
            Bets.removeComeBet();
            if(passline_view!=null)
                translateLostCoins(passline_view);

        }

        //dont come bet
       Bets no_maindontcomebet = Bets.newInstance(7);
        passline_view = (RelativeLayout)activity.findViewById(400);

        if(no_maindontcomebet.getTotalCoins()>0) {
            Constants.passLineLoseCoinCalculation(no_maindontcomebet.getTotalCoins());
            bet_lose = bet_lose+(double)no_maindontcomebet.getTotalCoins();
            bet_lose_count++;
            Bets.removeDontComeBet();
            if(passline_view!=null)
                translateLostCoins(passline_view);

        }

       if(Constants.LAST_PUCK_ON_OFF) {

           //4
           Bets betsfor4 = Bets.newInstance(4);
           passline_view = (RelativeLayout) activity.findViewById(ParentRelativeViewIDs.FOUR_BET);

       if (betsfor4.getTotalCoins() > 0) {
           Constants.passLineLoseCoinCalculation(betsfor4.getTotalCoins());
           bet_lose = bet_lose + (double) betsfor4.getTotalCoins();
           bet_lose_count++;
           Bets.remove4bet();
           if (passline_view != null)
               translateLostCoins(passline_view);

       }
       }
        //5
       if(Constants.LAST_PUCK_ON_OFF) {
           Bets betsfor5 = Bets.newInstance(5);
           passline_view = (RelativeLayout) activity.findViewById(ParentRelativeViewIDs.FIVE_BET);

       if (betsfor5.getTotalCoins() > 0) {
           Constants.passLineLoseCoinCalculation(betsfor5.getTotalCoins());
           bet_lose = bet_lose + (double) betsfor5.getTotalCoins();
           bet_lose_count++;
           Bets.remove5bet();
           if (passline_view != null)
               translateLostCoins(passline_view);

       }
       }

        //6
       if(Constants.LAST_PUCK_ON_OFF) {
           Bets betsfor6 = Bets.newInstance(6);
           passline_view = (RelativeLayout) activity.findViewById(ParentRelativeViewIDs.SIX_BET);

       if (betsfor6.getTotalCoins() > 0) {
           Constants.passLineLoseCoinCalculation(betsfor6.getTotalCoins());
           bet_lose = bet_lose + (double) betsfor6.getTotalCoins();
           bet_lose_count++;
           Bets.remove6bet();
           if (passline_view != null)
               translateLostCoins(passline_view);

       }
       }
        //8
       if(Constants.LAST_PUCK_ON_OFF) {
           Bets betsfor8 = Bets.newInstance(8);
           passline_view = (RelativeLayout) activity.findViewById(ParentRelativeViewIDs.EIGHT_BET);

       if (betsfor8.getTotalCoins() > 0) {
           Constants.passLineLoseCoinCalculation(betsfor8.getTotalCoins());
           bet_lose = bet_lose + (double) betsfor8.getTotalCoins();
           bet_lose_count++;
           Bets.remove8bet();
           if (passline_view != null)
               translateLostCoins(passline_view);

       }
       }
        //9
       if(Constants.LAST_PUCK_ON_OFF) {
           Bets betsfor9 = Bets.newInstance(9);
           passline_view = (RelativeLayout) activity.findViewById(ParentRelativeViewIDs.NINE_BET);

           if (betsfor9.getTotalCoins() > 0) {
               Constants.passLineLoseCoinCalculation(betsfor9.getTotalCoins());
               bet_lose = bet_lose + (double) betsfor9.getTotalCoins();
               bet_lose_count++;
               Bets.remove9bet();
               if (passline_view != null)
                   translateLostCoins(passline_view);

           }
       }
        //10
       if(Constants.LAST_PUCK_ON_OFF) {
           Bets betsfor10 = Bets.newInstance(10);
           passline_view = (RelativeLayout) activity.findViewById(ParentRelativeViewIDs.TEN_BET);

           if (betsfor10.getTotalCoins() > 0) {
               Constants.passLineLoseCoinCalculation(betsfor10.getTotalCoins());
               bet_lose = bet_lose + (double) betsfor10.getTotalCoins();
               bet_lose_count++;
               Bets.remove10bet();
               if (passline_view != null)
                   translateLostCoins(passline_view);

           }
       }

       //come 4
       Bets come_4 = Bets.newInstance(401);
        passline_view = (RelativeLayout)activity.findViewById(ParentRelativeViewIDs.COME_FOUR_TOP_BET);

       if(come_4.getTotalCoins()>0) {
           Constants.passLineLoseCoinCalculation(come_4.getTotalCoins());
           bet_lose = bet_lose + (double) come_4.getTotalCoins();
           bet_lose_count++;
           Bets.removeComeFourBet();
           if (passline_view != null)
               translateLostCoins(passline_view);

       }


       Bets come_4_odd = Bets.newInstance(413);
       passline_view = (RelativeLayout)activity.findViewById(ParentRelativeViewIDs.COME_FOUR_TOP_BET_ODD);

       if(come_4_odd.getTotalCoins()>0) {
           Constants.passLineLoseCoinCalculation(come_4_odd.getTotalCoins());
           bet_lose = bet_lose + (double) come_4_odd.getTotalCoins();
           bet_lose_count++;
           Bets.removeComeFourOddBet();
           if (passline_view != null)
               translateLostCoins(passline_view);

       }

       //come 5
       Bets come_5 = Bets.newInstance(402);
        passline_view = (RelativeLayout)activity.findViewById(ParentRelativeViewIDs.COME_FIVE_TOP_BET);

       if(come_5.getTotalCoins()>0) {
           Constants.passLineLoseCoinCalculation(come_5.getTotalCoins());
           bet_lose = bet_lose + (double) come_5.getTotalCoins();
           bet_lose_count++;
           Bets.removeComeFiveBet();
           if (passline_view != null)
               translateLostCoins(passline_view);

       }

       Bets come_5_odd = Bets.newInstance(414);
       passline_view = (RelativeLayout)activity.findViewById(ParentRelativeViewIDs.COME_FIVE_TOP_BET_ODD);

       if(come_5_odd.getTotalCoins()>0) {
           Constants.passLineLoseCoinCalculation(come_5_odd.getTotalCoins());
           bet_lose = bet_lose + (double) come_5_odd.getTotalCoins();
           bet_lose_count++;
           Bets.removeComeFiveOddBet();
           if (passline_view != null)
               translateLostCoins(passline_view);

       }


       //come 6
       Bets come_6 = Bets.newInstance(403);
        passline_view = (RelativeLayout)activity.findViewById(ParentRelativeViewIDs.COME_SIX_TOP_BET);

       if(come_6.getTotalCoins()>0) {
           Constants.passLineLoseCoinCalculation(come_6.getTotalCoins());
           bet_lose = bet_lose + (double) come_6.getTotalCoins();
           bet_lose_count++;
           Bets.removeComeSixBet();
           if (passline_view != null)
               translateLostCoins(passline_view);

       }

       Bets come_6_odd = Bets.newInstance(415);
       passline_view = (RelativeLayout)activity.findViewById(ParentRelativeViewIDs.COME_SIX_TOP_BET_ODD);

       if(come_6_odd.getTotalCoins()>0) {
           Constants.passLineLoseCoinCalculation(come_6_odd.getTotalCoins());
           bet_lose = bet_lose + (double) come_6_odd.getTotalCoins();
           bet_lose_count++;
           Bets.removeComeSixOddBet();
           if (passline_view != null)
               translateLostCoins(passline_view);

       }

       //come 8
       Bets come_8 = Bets.newInstance(404);
        passline_view = (RelativeLayout)activity.findViewById(ParentRelativeViewIDs.COME_EIGHT_TOP_BET);

       if(come_8.getTotalCoins()>0) {
           Constants.passLineLoseCoinCalculation(come_8.getTotalCoins());
           bet_lose = bet_lose + (double) come_8.getTotalCoins();
           bet_lose_count++;
           Bets.removeComeEightBet();
           if (passline_view != null)
               translateLostCoins(passline_view);

       }

       Bets come_8_odd = Bets.newInstance(416);
       passline_view = (RelativeLayout)activity.findViewById(ParentRelativeViewIDs.COME_EIGHT_TOP_BET_ODD);

       if(come_8_odd.getTotalCoins()>0) {
           Constants.passLineLoseCoinCalculation(come_8_odd.getTotalCoins());
           bet_lose = bet_lose + (double) come_8_odd.getTotalCoins();
           bet_lose_count++;
           Bets.removeComeEightOddBet();
           if (passline_view != null)
               translateLostCoins(passline_view);

       }

       //come 9
       Bets come_9 = Bets.newInstance(405);
        passline_view = (RelativeLayout)activity.findViewById(ParentRelativeViewIDs.COME_NINE_TOP_BET);

       if(come_9.getTotalCoins()>0) {
           Constants.passLineLoseCoinCalculation(come_9.getTotalCoins());
           bet_lose = bet_lose + (double) come_9.getTotalCoins();
           bet_lose_count++;
           Bets.removeComeNineBet();
           if (passline_view != null)
               translateLostCoins(passline_view);

       }

       Bets come_9_odd = Bets.newInstance(417);
       passline_view = (RelativeLayout)activity.findViewById(ParentRelativeViewIDs.COME_NINE_TOP_BET_ODD);

       if(come_9_odd.getTotalCoins()>0) {
           Constants.passLineLoseCoinCalculation(come_9_odd.getTotalCoins());
           bet_lose = bet_lose + (double) come_9_odd.getTotalCoins();
           bet_lose_count++;
           Bets.removeComeNineOddBet();
           if (passline_view != null)
               translateLostCoins(passline_view);

       }

       //come 10
       Bets come_10 = Bets.newInstance(406);
        passline_view = (RelativeLayout)activity.findViewById(ParentRelativeViewIDs.COME_TEN_TOP_BET);

       if(come_10.getTotalCoins()>0) {
           Constants.passLineLoseCoinCalculation(come_10.getTotalCoins());
           bet_lose = bet_lose + (double) come_10.getTotalCoins();
           bet_lose_count++;
           Bets.removeComeTenBet();
           if (passline_view != null)
               translateLostCoins(passline_view);

       }

       Bets come_10_odd = Bets.newInstance(418);
       passline_view = (RelativeLayout)activity.findViewById(ParentRelativeViewIDs.COME_TEN_TOP_BET_ODD);

       if(come_10_odd.getTotalCoins()>0) {
           Constants.passLineLoseCoinCalculation(come_10_odd.getTotalCoins());
           bet_lose = bet_lose + (double) come_10_odd.getTotalCoins();
           bet_lose_count++;
           Bets.removeComeTenOddBet();
           if (passline_view != null)
               translateLostCoins(passline_view);

       }



        //Don't come 4
        Bets dont_come_4 = Bets.newInstance(407);
        passline_view = (RelativeLayout)activity.findViewById(ParentRelativeViewIDs.DONT_COME_FOUR_TOP_BET);

        if(dont_come_4.getTotalCoins()>0) {
            Constants.passLineLoseCoinCalculation(dont_come_4.getTotalCoins());
            bet_lose = bet_lose + (double) dont_come_4.getTotalCoins();
            bet_lose_count++;
            Bets.removeDontComeFourBet();
            if (passline_view != null)
                translateLostCoins(passline_view);

        }

        Bets dont_come_4_odd = Bets.newInstance(419);
        passline_view = (RelativeLayout)activity.findViewById(ParentRelativeViewIDs.DONT_COME_FOUR_TOP_BET_ODD);

        if(dont_come_4_odd.getTotalCoins()>0) {
            Constants.passLineLoseCoinCalculation(dont_come_4_odd.getTotalCoins());
            bet_lose = bet_lose + (double) dont_come_4_odd.getTotalCoins();
            bet_lose_count++;
            Bets.removeDontComeFourOddBet();
            if (passline_view != null)
                translateLostCoins(passline_view);

        }

        //Don't come 5
        Bets dont_come_5 = Bets.newInstance(408);
        passline_view = (RelativeLayout)activity.findViewById(ParentRelativeViewIDs.DONT_COME_FIVE_TOP_BET);

        if(dont_come_5.getTotalCoins()>0) {
            Constants.passLineLoseCoinCalculation(dont_come_5.getTotalCoins());
            bet_lose = bet_lose + (double) dont_come_5.getTotalCoins();
            bet_lose_count++;
            Bets.removeDontComeFiveBet();
            if (passline_view != null)
                translateLostCoins(passline_view);

        }

        Bets dont_come_5_odd = Bets.newInstance(420);
        passline_view = (RelativeLayout)activity.findViewById(ParentRelativeViewIDs.DONT_COME_FIVE_TOP_BET_ODD);

        if(dont_come_5_odd.getTotalCoins()>0) {
            Constants.passLineLoseCoinCalculation(dont_come_5_odd.getTotalCoins());
            bet_lose = bet_lose + (double) dont_come_5_odd.getTotalCoins();
            bet_lose_count++;
            Bets.removeDontComeFiveOddBet();
            if (passline_view != null)
                translateLostCoins(passline_view);

        }

        //Don't come 6
        Bets dont_come_6 = Bets.newInstance(409);
        passline_view = (RelativeLayout)activity.findViewById(ParentRelativeViewIDs.DONT_COME_SIX_TOP_BET);

        if(dont_come_6.getTotalCoins()>0) {
            Constants.passLineLoseCoinCalculation(dont_come_6.getTotalCoins());
            bet_lose = bet_lose + (double) dont_come_6.getTotalCoins();
            bet_lose_count++;
            Bets.removeDontComeSixBet();
            if (passline_view != null)
                translateLostCoins(passline_view);

        }

        Bets dont_come_6_odd = Bets.newInstance(421);
        passline_view = (RelativeLayout)activity.findViewById(ParentRelativeViewIDs.DONT_COME_SIX_TOP_BET_ODD);

        if(dont_come_6_odd.getTotalCoins()>0) {
            Constants.passLineLoseCoinCalculation(dont_come_6_odd.getTotalCoins());
            bet_lose = bet_lose + (double) dont_come_6_odd.getTotalCoins();
            bet_lose_count++;
            Bets.removeDontComeSixOddBet();
            if (passline_view != null)
                translateLostCoins(passline_view);

        }

        //Don't come 8
        Bets dont_come_8 = Bets.newInstance(410);
        passline_view = (RelativeLayout)activity.findViewById(ParentRelativeViewIDs.DONT_COME_EIGHT_TOP_BET);

        if(dont_come_8.getTotalCoins()>0) {
            Constants.passLineLoseCoinCalculation(dont_come_8.getTotalCoins());
            bet_lose = bet_lose + (double) dont_come_8.getTotalCoins();
            bet_lose_count++;
            Bets.removeDontComeEightBet();
            if (passline_view != null)
                translateLostCoins(passline_view);

        }

        Bets dont_come_8_odd = Bets.newInstance(422);
        passline_view = (RelativeLayout)activity.findViewById(ParentRelativeViewIDs.DONT_COME_EIGHT_TOP_BET_ODD);

        if(dont_come_8_odd.getTotalCoins()>0) {
            Constants.passLineLoseCoinCalculation(dont_come_8_odd.getTotalCoins());
            bet_lose = bet_lose + (double) dont_come_8_odd.getTotalCoins();
            bet_lose_count++;
            Bets.removeDontComeEightOddBet();
            if (passline_view != null)
                translateLostCoins(passline_view);

        }

        //Don't come 9
        Bets dont_come_9 = Bets.newInstance(411);
        passline_view = (RelativeLayout)activity.findViewById(ParentRelativeViewIDs.DONT_COME_NINE_TOP_BET);

        if(dont_come_9.getTotalCoins()>0) {
            Constants.passLineLoseCoinCalculation(dont_come_9.getTotalCoins());
            bet_lose = bet_lose + (double) dont_come_9.getTotalCoins();
            bet_lose_count++;
            Bets.removeDontComeNineBet();
            if (passline_view != null)
                translateLostCoins(passline_view);

        }

        Bets dont_come_9_odd = Bets.newInstance(423);
        passline_view = (RelativeLayout)activity.findViewById(ParentRelativeViewIDs.DONT_COME_NINE_TOP_BET_ODD);

        if(dont_come_9_odd.getTotalCoins()>0) {
            Constants.passLineLoseCoinCalculation(dont_come_9_odd.getTotalCoins());
            bet_lose = bet_lose + (double) dont_come_9_odd.getTotalCoins();
            bet_lose_count++;
            Bets.removeDontComeNineOddBet();
            if (passline_view != null)
                translateLostCoins(passline_view);

        }

        //Don't come 10
        Bets dont_come_10 = Bets.newInstance(412);
        passline_view = (RelativeLayout)activity.findViewById(ParentRelativeViewIDs.DONT_COME_TEN_TOP_BET);

        if(dont_come_10.getTotalCoins()>0) {
            Constants.passLineLoseCoinCalculation(dont_come_10.getTotalCoins());
            bet_lose = bet_lose + (double) dont_come_10.getTotalCoins();
            bet_lose_count++;
            Bets.removeDontComeTenBet();
            if (passline_view != null)
                translateLostCoins(passline_view);

        }

        Bets dont_come_10_odd = Bets.newInstance(424);
        passline_view = (RelativeLayout)activity.findViewById(ParentRelativeViewIDs.DONT_COME_TEN_TOP_BET_ODD);

        if(dont_come_10_odd.getTotalCoins()>0) {
            Constants.passLineLoseCoinCalculation(dont_come_10_odd.getTotalCoins());
            bet_lose = bet_lose + (double) dont_come_10_odd.getTotalCoins();
            bet_lose_count++;
            Bets.removeDontComeTenOddBet();
            if (passline_view != null)
                translateLostCoins(passline_view);

        }

        // lower bets are only lost while the puck is on
        if(Constants.LAST_PUCK_ON_OFF) {

            //4 lower
            Bets new_betsfor4 = Bets.newInstance(35);
            passline_view = (RelativeLayout) activity.findViewById(ParentRelativeViewIDs.FOUR_LOWER);

            if (new_betsfor4.getTotalCoins() > 0) {
                Constants.passLineLoseCoinCalculation(new_betsfor4.getTotalCoins());
                bet_lose = bet_lose + (double) new_betsfor4.getTotalCoins();
                bet_lose_count++;
                Bets.removeFourLower();
                if (passline_view != null)
                    translateLostCoins(passline_view);

            }

        }
            //4 mid
            Bets new_betsfor4_mid = Bets.newInstance(34);
            passline_view = (RelativeLayout) activity.findViewById(ParentRelativeViewIDs.FOUR_MIDDLE);

            if (new_betsfor4_mid.getTotalCoins() > 0) {
                Constants.passLineLoseCoinCalculation(new_betsfor4_mid.getTotalCoins());
                bet_lose = bet_lose + (double) new_betsfor4_mid.getTotalCoins();
                bet_lose_count++;
                Bets.removeFourMiddle();
                if (passline_view != null)
                    translateLostCoins(passline_view);

            }


            //4 upper
            Bets new_betsfor4_upper = Bets.newInstance(33);
            passline_view = (RelativeLayout) activity.findViewById(ParentRelativeViewIDs.FOUR_UPPER);

            if (new_betsfor4_upper.getTotalCoins() > 0) {
                Constants.passLineLoseCoinCalculation(new_betsfor4_upper.getTotalCoins());
                bet_lose = bet_lose + (double) new_betsfor4_upper.getTotalCoins();
                bet_lose_count++;
                Bets.removeFourUpper();
                if (passline_view != null)
                    translateLostCoins(passline_view);

            }

            if(Constants.LAST_PUCK_ON_OFF) {


                //5 lower
                Bets five_lower = Bets.newInstance(38);
                passline_view = (RelativeLayout) activity.findViewById(ParentRelativeViewIDs.FIVE_LOWER);

                if (five_lower.getTotalCoins() > 0) {
                    Constants.passLineLoseCoinCalculation(five_lower.getTotalCoins());
                    bet_lose = bet_lose + (double) five_lower.getTotalCoins();
                    bet_lose_count++;
                    Bets.removeFiveLower();
                    if (passline_view != null)
                        translateLostCoins(passline_view);

                }
            }
                //5 middle
                Bets five_mid = Bets.newInstance(37);
                passline_view = (RelativeLayout) activity.findViewById(ParentRelativeViewIDs.FIVE_MIDDLE);

                if (five_mid.getTotalCoins() > 0) {
                    Constants.passLineLoseCoinCalculation(five_mid.getTotalCoins());
                    bet_lose = bet_lose + (double) five_mid.getTotalCoins();
                    bet_lose_count++;
                    Bets.removeFiveMiddle();
                    if (passline_view != null)
                        translateLostCoins(passline_view);

                }

                //5 upper
                Bets five_bets_upper = Bets.newInstance(36);
                passline_view = (RelativeLayout) activity.findViewById(ParentRelativeViewIDs.FIVE_UPPER);

                if (five_bets_upper.getTotalCoins() > 0) {
                    Constants.passLineLoseCoinCalculation(five_bets_upper.getTotalCoins());
                    bet_lose = bet_lose + (double) five_bets_upper.getTotalCoins();
                    bet_lose_count++;
                    Bets.removeFiveUpper();
                    if (passline_view != null)
                        translateLostCoins(passline_view);

                }

                if(Constants.LAST_PUCK_ON_OFF) {

                    //6 lower
                    Bets six_lower = Bets.newInstance(41);
                    passline_view = (RelativeLayout) activity.findViewById(ParentRelativeViewIDs.SIX_LOWER);

                    if (six_lower.getTotalCoins() > 0) {
                        Constants.passLineLoseCoinCalculation(six_lower.getTotalCoins());
                        bet_lose = bet_lose + (double) six_lower.getTotalCoins();
                        bet_lose_count++;
                        Bets.removeSixLower();
                        if (passline_view != null)
                            translateLostCoins(passline_view);

                    }

                }
                //6 middle
                Bets six_mid = Bets.newInstance(40);
                passline_view = (RelativeLayout) activity.findViewById(ParentRelativeViewIDs.SIX_MIDDLE);

                if (six_mid.getTotalCoins() > 0) {
                    Constants.passLineLoseCoinCalculation(six_mid.getTotalCoins());
                    bet_lose = bet_lose + (double) six_mid.getTotalCoins();
                    bet_lose_count++;
                    Bets.removeSixMiddle();
                    if (passline_view != null)
                        translateLostCoins(passline_view);

                }

                //6 upper
                Bets six_bets_upper = Bets.newInstance(39);
                passline_view = (RelativeLayout) activity.findViewById(ParentRelativeViewIDs.SIX_UPPER);

                if (six_bets_upper.getTotalCoins() > 0) {
                    Constants.passLineLoseCoinCalculation(six_bets_upper.getTotalCoins());
                    bet_lose = bet_lose + (double) six_bets_upper.getTotalCoins();
                    bet_lose_count++;
                    Bets.removeSixUpper();
                    if (passline_view != null)
                        translateLostCoins(passline_view);

                }
                if(Constants.LAST_PUCK_ON_OFF) {


                    //8 lower
                    Bets eight_lower = Bets.newInstance(44);
                    passline_view = (RelativeLayout) activity.findViewById(ParentRelativeViewIDs.EIGHT_LOWER);

                    if (eight_lower.getTotalCoins() > 0) {
                        Constants.passLineLoseCoinCalculation(eight_lower.getTotalCoins());
                        bet_lose = bet_lose + (double) eight_lower.getTotalCoins();
                        bet_lose_count++;
                        Bets.removeEightLower();
                        if (passline_view != null)
                            translateLostCoins(passline_view);

                    }
                }
                //8 middle
                Bets eight_mid = Bets.newInstance(43);
                passline_view = (RelativeLayout) activity.findViewById(ParentRelativeViewIDs.EIGHT_MIDDLE);

                if (eight_mid.getTotalCoins() > 0) {
                    Constants.passLineLoseCoinCalculation(eight_mid.getTotalCoins());
                    bet_lose = bet_lose + (double) eight_mid.getTotalCoins();
                    bet_lose_count++;
                    Bets.removeEightMiddle();
                    if (passline_view != null)
                        translateLostCoins(passline_view);

                }

                //8 upper
                Bets eight_bets_upper = Bets.newInstance(42);
                passline_view = (RelativeLayout) activity.findViewById(ParentRelativeViewIDs.EIGHT_UPPER);

                if (eight_bets_upper.getTotalCoins() > 0) {
                    Constants.passLineLoseCoinCalculation(eight_bets_upper.getTotalCoins());
                    bet_lose = bet_lose + (double) eight_bets_upper.getTotalCoins();
                    bet_lose_count++;
                    Bets.removeEightUpper();
                    if (passline_view != null)
                        translateLostCoins(passline_view);

                }

                if(Constants.LAST_PUCK_ON_OFF) {


                    //9 lower
                    Bets nine_lower = Bets.newInstance(47);
                    passline_view = (RelativeLayout) activity.findViewById(ParentRelativeViewIDs.NINE_LOWER);

                    if (nine_lower.getTotalCoins() > 0) {
                        Constants.passLineLoseCoinCalculation(nine_lower.getTotalCoins());
                        bet_lose = bet_lose + (double) nine_lower.getTotalCoins();
                        bet_lose_count++;
                        Bets.removeNineLower();
                        if (passline_view != null)
                            translateLostCoins(passline_view);

                    }

                }
                //9 middle
                Bets nine_mid = Bets.newInstance(46);
                passline_view = (RelativeLayout) activity.findViewById(ParentRelativeViewIDs.NINE_MIDDLE);

                if (nine_mid.getTotalCoins() > 0) {
                    Constants.passLineLoseCoinCalculation(nine_mid.getTotalCoins());
                    bet_lose = bet_lose + (double) nine_mid.getTotalCoins();
                    bet_lose_count++;
                    Bets.removeNineMiddle();
                    if (passline_view != null)
                        translateLostCoins(passline_view);

                }

                //9 upper
                Bets nine_bets_upper = Bets.newInstance(45);
                passline_view = (RelativeLayout) activity.findViewById(ParentRelativeViewIDs.NINE_UPPER);

                if (nine_bets_upper.getTotalCoins() > 0) {
                    Constants.passLineLoseCoinCalculation(nine_bets_upper.getTotalCoins());
                    bet_lose = bet_lose + (double) nine_bets_upper.getTotalCoins();
                    bet_lose_count++;
                    Bets.removeNineUpper();
                    if (passline_view != null)
                        translateLostCoins(passline_view);

                }

                if(Constants.LAST_PUCK_ON_OFF){

                    //10 lower
                    Bets ten_lower = Bets.newInstance(50);
                    passline_view = (RelativeLayout) activity.findViewById(ParentRelativeViewIDs.TEN_LOWER);

                    if (ten_lower.getTotalCoins() > 0) {
                        Constants.passLineLoseCoinCalculation(ten_lower.getTotalCoins());
                        bet_lose = bet_lose + (double) ten_lower.getTotalCoins();
                        bet_lose_count++;
                        Bets.removeTenLower();
                        if (passline_view != null)
                            translateLostCoins(passline_view);

                    }

                }
                //10 middle
                Bets te_mid = Bets.newInstance(49);
                passline_view = (RelativeLayout) activity.findViewById(ParentRelativeViewIDs.TEN_MIDDLE);

                if (te_mid.getTotalCoins() > 0) {
                    Constants.passLineLoseCoinCalculation(te_mid.getTotalCoins());
                    bet_lose = bet_lose + (double) te_mid.getTotalCoins();
                    bet_lose_count++;
                    Bets.removeTenMiddle();
                    if (passline_view != null)
                        translateLostCoins(passline_view);

                }

                //10 upper
                Bets ten_bets_upper = Bets.newInstance(48);
                passline_view = (RelativeLayout) activity.findViewById(ParentRelativeViewIDs.TEN_UPPER);

                if (ten_bets_upper.getTotalCoins() > 0) {
                    Constants.passLineLoseCoinCalculation(ten_bets_upper.getTotalCoins());
                    bet_lose = bet_lose + (double) ten_bets_upper.getTotalCoins();
                    bet_lose_count++;
                    Bets.removeTenUpper();
                    if (passline_view != null)
                        translateLostCoins(passline_view);

                }

        //seven craps
       Bets hard_way = Bets.newInstance(18);
        passline_view = (RelativeLayout)activity.findViewById(ParentRelativeViewIDs.SEVEN_CRAPS);

        if(hard_way.getTotalCoins()>0) {
           Constants.passLineLoseCoinCalculation(hard_way.getTotalCoins());
            bet_lose = bet_lose+(double)hard_way.getTotalCoins();
            bet_lose_count++;
            Bets.removeSevenCrapsbet();
            if(passline_view!=null)
                translateLostCoins(passline_view);

        }

        //hard ways
        Bets double_3_bet = Bets.newInstance(19);
        passline_view = (RelativeLayout)activity.findViewById(ParentRelativeViewIDs.DOUBLE_THREE);

        if(double_3_bet.getTotalCoins()>0) {
            Constants.passLineLoseCoinCalculation(double_3_bet.getTotalCoins());
            bet_lose = bet_lose+(double)double_3_bet.getTotalCoins();
            bet_lose_count++;
            Bets.removeDouble_3_bet();
            if(passline_view!=null)
                translateLostCoins(passline_view);

        }

        Bets double_5_bet = Bets.newInstance(20);
        passline_view = (RelativeLayout)activity.findViewById(ParentRelativeViewIDs.DOUBLE_FIVE);

        if(double_5_bet.getTotalCoins()>0) {
            Constants.passLineLoseCoinCalculation(double_5_bet.getTotalCoins());
            bet_lose = bet_lose+(double)double_5_bet.getTotalCoins();
            bet_lose_count++;
            Bets.removeDouble_5_bet();
            if(passline_view!=null)
                translateLostCoins(passline_view);

        }

        Bets double_4_bet = Bets.newInstance(21);
        passline_view = (RelativeLayout)activity.findViewById(ParentRelativeViewIDs.DOUBLE_FOUR);

        if(double_4_bet.getTotalCoins()>0) {
            Constants.passLineLoseCoinCalculation(double_4_bet.getTotalCoins());
            bet_lose = bet_lose+(double)double_4_bet.getTotalCoins();
            bet_lose_count++;
            Bets.removeDouble_4_bet();
            if(passline_view!=null)
                translateLostCoins(passline_view);

        }

        Bets double_2_bet = Bets.newInstance(22);
        passline_view = (RelativeLayout)activity.findViewById(ParentRelativeViewIDs.DOUBLE_TWO);

        if(double_2_bet.getTotalCoins()>0) {
            Constants.passLineLoseCoinCalculation(double_2_bet.getTotalCoins());
            bet_lose = bet_lose+(double)double_2_bet.getTotalCoins();
            bet_lose_count++;
            Bets.removeDouble_2_bet();
            if(passline_view!=null)
                translateLostCoins(passline_view);

        }


        //crap 2- 3- 12
        Bets one_two_bet = Bets.newInstance(25);
        passline_view = (RelativeLayout)activity.findViewById(ParentRelativeViewIDs.ONE_TWO);

        if(one_two_bet.getTotalCoins()>0) {
            Constants.passLineLoseCoinCalculation(one_two_bet.getTotalCoins());
            bet_lose = bet_lose+(double)one_two_bet.getTotalCoins();
            bet_lose_count++;
            Bets.remove_1_2_bet();
            if(passline_view!=null)
                translateLostCoins(passline_view);

        }


        Bets double_1_bet = Bets.newInstance(23);
        passline_view = (RelativeLayout)activity.findViewById(ParentRelativeViewIDs.DOUBLE_ONE);

        if(double_1_bet.getTotalCoins()>0) {
            Constants.passLineLoseCoinCalculation(double_1_bet.getTotalCoins());
            bet_lose = bet_lose+(double)double_1_bet.getTotalCoins();
            bet_lose_count++;
            Bets.removeDouble_1_bet();
            if(passline_view!=null)
                translateLostCoins(passline_view);

        }

        Bets double_6_bet = Bets.newInstance(24);
        passline_view = (RelativeLayout)activity.findViewById(ParentRelativeViewIDs.DOUBLE_SIX);

        if(double_6_bet.getTotalCoins()>0) {
            Constants.passLineLoseCoinCalculation(double_6_bet.getTotalCoins());
            bet_lose = bet_lose+(double)double_6_bet.getTotalCoins();
            bet_lose_count++;
            Bets.removeDouble_6_bet();
            if(passline_view!=null)
                translateLostCoins(passline_view);

        }

        //6_5
        Bets six_5_1_bet = Bets.newInstance(26);
        passline_view = (RelativeLayout)activity.findViewById(ParentRelativeViewIDs.SIX_FIVE_1);

        if(six_5_1_bet.getTotalCoins()>0) {
            Constants.passLineLoseCoinCalculation(six_5_1_bet.getTotalCoins());
            bet_lose = bet_lose+(double)six_5_1_bet.getTotalCoins();
            bet_lose_count++;
            Bets.remove_6_5_1_bet();
            if(passline_view!=null)
                translateLostCoins(passline_view);

        }

        Bets six_5_2_bet = Bets.newInstance(27);
        passline_view = (RelativeLayout)activity.findViewById(ParentRelativeViewIDs.SIX_FIVE_2);

        if(six_5_2_bet.getTotalCoins()>0) {
            Constants.passLineLoseCoinCalculation(six_5_2_bet.getTotalCoins());
            bet_lose = bet_lose+(double)six_5_2_bet.getTotalCoins();
            bet_lose_count++;
            Bets.remove_6_5_2_bet();
            if(passline_view!=null)
                translateLostCoins(passline_view);

        }
        //Any Craps
        Bets anaycrapbet = Bets.newInstance(30);
        passline_view = (RelativeLayout)activity.findViewById(ParentRelativeViewIDs.ANY_CRAPS);

        if(anaycrapbet.getTotalCoins()>0) {
            Constants.passLineLoseCoinCalculation(anaycrapbet.getTotalCoins());
            bet_lose = bet_lose+(double)anaycrapbet.getTotalCoins();
            bet_lose_count++;
            Bets.removeAnybet();
            if(passline_view!=null)
                translateLostCoins(passline_view);

        }

    }
}
