/*
 * Keeps the chips a player has on a craps table as one Bets object per table slot, held in static
 * fields, and each object counts its chips per denomination from $1 to $500k. Table code gets a
 * slot from newInstance by passing a GamePlayActivity view ID; the first call creates the object,
 * and later calls return that same object until a remove or set method clears or replaces the
 * static field. Chips go in through setDice_value, which turns a full stack of a small coin into
 * one coin of the next size, and come out one at a time through decrementCoinType. getTotalCoins
 * values one slot and getTotalGameCoinCount adds up every slot except the rebet ones.
 * removeAllBetsData clears slots according to Constants.PUCK_ON_OFF, passes each removed total to
 * Constants.deletedCoinCalculation and drops the matching CoinParentView views, while
 * removeBetsData nulls every slot and many views without making either call.
 */
package com.tormemex.craps.models;

import android.util.Log;

import com.tormemex.craps.activities.GamePlayActivity;
import com.tormemex.craps.common.Constants;
import com.tormemex.craps.hendler.CoinParentView;
import com.tormemex.craps.views.ViewGamePlay;

/**
 * Each instance is one slot's stack of chips, and the static fields below are the registry of
 * slots shared by the whole app. Any two callers that ask newInstance for the same ID get the same
 * object, so coins one caller adds are seen by the other until a remove or set method swaps the
 * reference.
 */
public class Bets
{

    /*
     * Bet slots on the table. Each slot holds the coins the player has placed on it.
     * */

    public static Bets passlinebet;

    /**
     * These private slots are reached from outside only through newInstance, the set and remove
     * methods, and the two total methods. eebet and ccbet have no set or remove method here; they
     * are created by newInstance and nulled only by removeBetsData.
     */
    private static Bets passlineOddbet,dont_pass_barbet,dont_pass_bar_odd_bet,field_bet,come_bet,dont_come_barbet,big6bet,big8bet,fourbet,fivebet,sixbet,eightbet,ninebet,tenbet,eebet,
    seven_crapsbet,ccbet,double_three_bet,double_five_bet,double_four_bet,double_two_bet,one_two,double_one,double_six,six_five_first,six_five_second,any_craps;

    // Field numbers hard-way bets
    private static Bets four_upper,four_middle,four_lower,five_upper,five_middle,five_lower,six_upper,six_middle,six_lower,
    eight_upper,eight_middle,eight_lower;
    /**
     * Package access, so other classes in com.tormemex.craps.models can read or assign these
     * directly. Within this class they follow the same create, replace and clear rules as the
     * private hard-way slots.
     */
    static Bets nine_upper,nine_middle,nine_lower,ten_upper,ten_middle,ten_lower;

    /// Point buttons
    static Bets come_four_bet, come_five_bet,come_six_bet,come_eight_bet,come_nine_bet,come_ten_bet;
    // Point Odd Buttons
    static Bets come_four_odd_bet, come_five_odd_bet,come_six_odd_bet,come_eight_odd_bet,come_nine_odd_bet,come_ten_odd_bet;


    /**
     * These follow the same rules as the come point slots: they are created lazily, replaced by
     * the setdontComeXCoinValue methods and left alone by removeAllBetsData.
     */
    static Bets dontcome_four_bet,dontcome_five_bet,dontcome_six_bet,dontcome_eight_bet,dontcome_nine_bet,dontcome_ten_bet;

    /**
     * removeAllBetsData clears these, like the come odds slots, only when the slot holds more than
     * zero. No setter exists for them in this class.
     */
    static Bets dontcome_four_odd_bet,dontcome_five_odd_bet,dontcome_six_odd_bet,dontcome_eight_odd_bet,dontcome_nine_odd_bet,dontcome_ten_odd_bet;

    /**
     * The pass-line and don't-pass rebet slots can come from newInstance with the codes 501 and
     * 502, and all three can be assigned through the Rebeat setters. Only removeBetsData clears
     * them, and getTotalGameCoinCount leaves them out of its sum.
     */
    private static Bets rebet_passline_bet,rebet_dontpassline,rebet_field_bet;


    /**
     * These are coin counts, not money. After only the carrying setters have run, the ranges are:
     * $1 0–4, $5 0–4, $25 0–3, $100 0–4, $500 0–1, $1k 0–4, $5k 0–4, $25k 0–3, $100k 0–4, and
     * $500k with no upper bound. The plain setDiceValueX setters can write any value into these
     * fields.
     */
    int dice_value1=0,dice_value5=0,dice_value25=0,dice_value100=0,dice_value500=0,dice_value1K=0,dice_value5k=0,dice_value25k=0,dice_value100k=0,dice_value500k=0;
    /**
     * Holds the denomination, in dollars, of the coin most recently added by a carrying setter.
     * When a carry happens, it holds the larger coin's value. decrementCoinType and the plain
     * setters leave it unchanged.
     */
    int dice_current_bet=0;

    /**
     * This is per instance, not static, and newCommonInstance is the only method here that writes
     * it.
     */
    Bets commonObj=null;

    /**
     * A new slot starts with every count at zero, so getTotalCoins returns 0 and dice_current_bet
     * is 0.
     */
    public Bets() {}

    /**
     * Returns the denomination of the last coin added, not the slot's total value; use
     * getTotalCoins for the total.
     */
    public int getDice_current_bet() {
        return dice_current_bet;
    }

    /**
     * These plain setters overwrite a count with no carry and leave dice_current_bet alone. The
     * carry in setDice_value fires only when a count is exactly at its limit. For example, after
     * setDiceValue1(7), each later setDice_value(1) simply raises the $1 count to 8, 9 and so on.
     */
    public void setDiceValue1(int i){dice_value1 = i;}
    public void setDiceValue5(int i){dice_value5 = i;}
    public void setDiceValue25(int i){dice_value25 = i;}
    public void setDiceValue100(int i){dice_value100 = i;}
    public void setDiceValue500(int i){dice_value500 = i;}
    public void setDiceValue1k(int i){dice_value1K = i;}
    public void setDiceValue5k(int i){dice_value5k = i;}
    public void setDiceValue25k(int i){dice_value25k = i;}
    public void setDiceValue100k(int i){dice_value100k = i;}
    public void setDiceValue500k(int i){dice_value500k = i;}



    public void setDice_current_bet(int dice_current_bet1) {this.dice_current_bet = dice_current_bet1;}

    /**
     * Each call replaces this instance's commonObj with a fresh empty Bets and returns it. No
     * static slot is changed.
     */
    private Bets newCommonInstance(){
        commonObj = new Bets();
        return commonObj;
    }

    /**
     * Works as a lazy registry. The first call for an ID stores a new empty Bets in that ID's
     * static field, and later calls return the same object. For example, calling
     * newInstance(ID_IV_FIELD) twice gives one object; after removeFieldBet a third call gives a
     * new object with a total of 0. Any code not matched by a case returns null, so callers must
     * check before using the result.
     */
    public static Bets newInstance(int _selected_bets){
        switch (_selected_bets){
            // The object returned here is also the public passlinebet field, so a direct
            // assignment by another class changes what this case returns.
            case GamePlayActivity.ID_IV_PASS_LINE:{
                // It will return only Passline bet

                if (passlinebet==null){
                    passlinebet=new Bets();
                }
                return passlinebet;
            }


            case GamePlayActivity.ID_IV_PASS_LINE_ODD:{
                // It will return only Passline odd bet

                if (passlineOddbet==null){
                    passlineOddbet=new Bets();
                }
                return passlineOddbet;
            }

                case GamePlayActivity.ID_IV_DONT_PASS_BAR:{
                    // It will return only DontPass bet

                    if (dont_pass_barbet==null){
                        dont_pass_barbet=new Bets();
                    }
                    return dont_pass_barbet;
                }
            case GamePlayActivity.ID_IV_DONT_PASS_BAR_ODD_BET:{
                // It will return only DontPass odd bet
                if (dont_pass_bar_odd_bet==null){
                    dont_pass_bar_odd_bet=new Bets();
                }
                return dont_pass_bar_odd_bet;
            }



            // The field slot, returned by the same lazy rule. Its coins are counted by
            // getTotalGameCoinCount and refunded by removeAllBetsData whatever the puck state is.
            case GamePlayActivity.ID_IV_FIELD:{
                if(field_bet==null){
                    field_bet=new Bets();
                }
                return field_bet;
            }
            // This single come slot is different from the six come point slots further down.
            // removeAllBetsData clears it only while Constants.PUCK_ON_OFF is true.
            case GamePlayActivity.ID_IV_COME:{
                if(come_bet==null){
                    come_bet=new Bets();
                }
                return come_bet;
            }
            case GamePlayActivity.ID_IV_DONT_COME_BAR:{
                if(dont_come_barbet==null){
                    dont_come_barbet=new Bets();
                }
                return dont_come_barbet;
            }
            case GamePlayActivity.ID_IV_BIG_6:{
                if(big6bet==null){
                    big6bet=new Bets();
                }
                return big6bet;
            }
            case GamePlayActivity.ID_IV_BIG_8:{
                if(big8bet==null){
                    big8bet=new Bets();
                }
                return big8bet;
            }
            // The slots for the numbers 4 to 10. removeAllBetsData clears these only while
            // Constants.PUCK_ON_OFF is true, and remove4bet through remove10bet clear them one at
            // a time.
            case GamePlayActivity.ID_IV_FOUR:{
                if(fourbet==null){
                    fourbet=new Bets();
                }
                return fourbet;
            }
            case GamePlayActivity.ID_IV_FIVE:{
                if(fivebet==null){
                    fivebet=new Bets();
                }
                return fivebet;
            }
            case GamePlayActivity.ID_IV_SIX:{
                if(sixbet==null){
                    sixbet=new Bets();
                }
                return sixbet;
            }
            case GamePlayActivity.ID_IV_EIGHT:{
                if(eightbet==null){
                    eightbet=new Bets();
                }
                return eightbet;
            }
            case GamePlayActivity.ID_IV_NINE:{
                if(ninebet==null){
                    ninebet=new Bets();
                }
                return ninebet;
            }
            case GamePlayActivity.ID_IV_TEN:{
                if(tenbet==null){
                    tenbet=new Bets();
                }
                return tenbet;
            }
            // Besides removeBetsData, this case is the only code here that writes eebet. It has no
            // setter and no single remove method.
            case GamePlayActivity.ID_IV_EE:{
                if(eebet==null){
                    eebet=new Bets();
                }
                return eebet;
            }
            // Like eebet, ccbet is written only here and in removeBetsData. removeAllBetsData
            // leaves it in place, but its coins still count toward getTotalGameCoinCount.
            case GamePlayActivity.ID_IV_CC:{
                if(ccbet==null){
                    ccbet=new Bets();
                }
                return ccbet;
            }
            case GamePlayActivity.ID_IV_SEVEN_CRAPS:{
                if(seven_crapsbet==null){
                    seven_crapsbet=new Bets();
                }
                return seven_crapsbet;
            }
            case GamePlayActivity.ID_IV_DOUBLE_3:{
                if(double_three_bet==null){
                    double_three_bet=new Bets();
                }
                return double_three_bet;
            }
            case GamePlayActivity.ID_IV_DOUBLE_5:{
                if(double_five_bet==null){
                    double_five_bet=new Bets();
                }
                return double_five_bet;
            }
            case GamePlayActivity.ID_IV_DOUBLE_4:{
                if(double_four_bet==null){
                    double_four_bet=new Bets();
                }
                return double_four_bet;
            }
            case GamePlayActivity.ID_IV_DOUBLE_2:{
                if(double_two_bet==null){
                    double_two_bet=new Bets();
                }
                return double_two_bet;
            }
            case GamePlayActivity.ID_IV_1_2:{
                if(one_two==null){
                    one_two=new Bets();
                }
                return one_two;
            }
            case GamePlayActivity.ID_IV_DOUBLE_1:{
                if(double_one==null){
                    double_one=new Bets();
                }
                return double_one;
            }
            case GamePlayActivity.ID_IV_DOUBLE_6:{
                if(double_six==null){
                    double_six=new Bets();
                }
                return double_six;
            }
            case GamePlayActivity.ID_IV_6_5_FIRST:{
                if(six_five_first==null){
                    six_five_first=new Bets();
                }
                return six_five_first;
            }
            case GamePlayActivity.ID_IV_6_5_SECOND:{
                if(six_five_second==null){
                    six_five_second=new Bets();
                }
                return six_five_second;
            }

            // The any-craps slot. setAnyCoinValue and removeAnybet also write this field, so
            // whatever they last stored is what this case returns.
            case GamePlayActivity.ID_IV_ANY_CRAPS:{
                if(any_craps==null){
                    any_craps=new Bets();
                }
                return any_craps;
            }


            /**
             * Field Upper numbers
             * */

            case GamePlayActivity.ID_IV_FOUR_UPPER:{
                // Upper hard-way slots. Each one here can also be replaced by its
                // setXUpperCoinValue method.
                if(four_upper==null){
                    four_upper=new Bets();
                }
                return four_upper;
            }
            case GamePlayActivity.ID_IV_FIVE_UPPER:{
                if(five_upper==null){
                    five_upper=new Bets();
                }
                return five_upper;
            }
            case GamePlayActivity.ID_IV_SIX_UPPER:{
                if(six_upper==null){
                    six_upper=new Bets();
                }
                return six_upper;
            }
            case GamePlayActivity.ID_IV_EIGHT_UPPER:{
                if(eight_upper==null){
                    eight_upper=new Bets();
                }
                return eight_upper;
            }
            case GamePlayActivity.ID_IV_NINE_UPPER:{
                if(nine_upper==null){
                    nine_upper=new Bets();
                }
                return nine_upper;
            }
            case GamePlayActivity.ID_IV_TEN_UPPER:{
                if(ten_upper==null){
                    ten_upper=new Bets();
                }
                return ten_upper;
            }

            /**
             * Field Middle numbers
             * */
            case GamePlayActivity.ID_IV_FOUR_MIDDLE:{
                // Middle hard-way slots. Each one has a setXMiddleCoinValue method that replaces
                // the object this case returns.
                if(four_middle==null){
                    four_middle=new Bets();
                }
                return four_middle;
            }
            case GamePlayActivity.ID_IV_FIVE_MIDDLE:{
                if(five_middle==null){
                    five_middle=new Bets();
                }
                return five_middle;
            }
            case GamePlayActivity.ID_IV_SIX_MIDDLE:{
                if(six_middle==null){
                    six_middle=new Bets();
                }
                return six_middle;
            }
            case GamePlayActivity.ID_IV_EIGHT_MIDDLE:{
                if(eight_middle==null){
                    eight_middle=new Bets();
                }
                return eight_middle;
            }
            case GamePlayActivity.ID_IV_NINE_MIDDLE:{
                if(nine_middle==null){
                    nine_middle=new Bets();
                }
                return nine_middle;
            }
            case GamePlayActivity.ID_IV_TEN_MIDDLE:{
                if(ten_middle==null){
                    ten_middle=new Bets();
                }
                return ten_middle;
            }



            /**
             * Field Lower numbers
             * */

            case GamePlayActivity.ID_IV_FOUR_LOWER:{
                // Lower hard-way slots have no setter, so only this lazy creation, the remove
                // methods and removeBetsData write them. removeAllBetsData clears them only while
                // the puck is on.
                if(four_lower==null){
                    four_lower=new Bets();
                }
                return four_lower;
            }
            case GamePlayActivity.ID_IV_FIVE_LOWER:{
                if(five_lower==null){
                    five_lower=new Bets();
                }
                return five_lower;
            }
            case GamePlayActivity.ID_IV_SIX_LOWER:{
                if(six_lower==null){
                    six_lower=new Bets();
                }
                return six_lower;
            }
            case GamePlayActivity.ID_IV_EIGHT_LOWER:{
                if(eight_lower==null){
                    eight_lower=new Bets();
                }
                return eight_lower;
            }
            case GamePlayActivity.ID_IV_NINE_LOWER:{
                if(nine_lower==null){
                    nine_lower=new Bets();
                }
                return nine_lower;
            }
            case GamePlayActivity.ID_IV_TEN_LOWER:{
                if(ten_lower==null){
                    ten_lower=new Bets();
                }
                return ten_lower;
            }

            /*
            * Come Upper 4
            * */

            case GamePlayActivity.ID_IV_COME_FOUR_BET:{
                // The come point slots, one for each point number. Removing one only nulls the
                // reference; a later call here starts that point again with zero coins.
                if(come_four_bet==null){
                    come_four_bet=new Bets();
                }
                return come_four_bet;
            }

            case GamePlayActivity.ID_IV_COME_FIVE_BET:{
                if(come_five_bet==null){
                    come_five_bet=new Bets();
                }
                return come_five_bet;
            }
            case GamePlayActivity.ID_IV_COME_SIX_BET:{
                if(come_six_bet==null){
                    come_six_bet=new Bets();
                }
                return come_six_bet;
            }
            case GamePlayActivity.ID_IV_COME_EIGHT_BET:{
                if(come_eight_bet==null){
                    come_eight_bet=new Bets();
                }
                return come_eight_bet;
            }
            case GamePlayActivity.ID_IV_COME_NINE_BET:{
                if(come_nine_bet==null){
                    come_nine_bet=new Bets();
                }
                return come_nine_bet;
            }
            case GamePlayActivity.ID_IV_COME_TEN_BET:{
                if(come_ten_bet==null){
                    come_ten_bet=new Bets();
                }
                return come_ten_bet;
            }

            /*
             * DontCome Upper 4
             * */

            case GamePlayActivity.ID_IV_DONT_COME_FOUR_BET:{
                // The don't-come point slots, which follow the same rule: the first call creates
                // the slot and later calls reuse it.
                if(dontcome_four_bet==null){
                    dontcome_four_bet=new Bets();
                }
                return dontcome_four_bet;
            }

            case GamePlayActivity.ID_IV_DONT_COME_FIVE_BET:{
                if(dontcome_five_bet==null){
                    dontcome_five_bet=new Bets();
                }
                return dontcome_five_bet;
            }
            case GamePlayActivity.ID_IV_DONT_COME_SIX_BET:{
                if(dontcome_six_bet==null){
                    dontcome_six_bet=new Bets();
                }
                return dontcome_six_bet;
            }
            case GamePlayActivity.ID_IV_DONT_COME_EIGHT_BET:{
                if(dontcome_eight_bet==null){
                    dontcome_eight_bet=new Bets();
                }
                return dontcome_eight_bet;
            }
            case GamePlayActivity.ID_IV_DONT_COME_NINE_BET:{
                if(dontcome_nine_bet==null){
                    dontcome_nine_bet=new Bets();
                }
                return dontcome_nine_bet;
            }
            case GamePlayActivity.ID_IV_DONT_COME_TEN_BET:{
                if(dontcome_ten_bet==null){
                    dontcome_ten_bet=new Bets();
                }
                return dontcome_ten_bet;
            }

            /*
             * Come ODD Upper 4
             * */

            case GamePlayActivity.ID_IV_COME_FOUR_ODD_BET:{
                // The come odds slots for each point number.
                if(come_four_odd_bet==null){
                    come_four_odd_bet=new Bets();
                }
                return come_four_odd_bet;
            }

            case GamePlayActivity.ID_IV_COME_FIVE_ODD_BET:{
                if(come_five_odd_bet==null){
                    come_five_odd_bet=new Bets();
                }
                return come_five_odd_bet;
            }
            case GamePlayActivity.ID_IV_COME_SIX_ODD_BET:{
                if(come_six_odd_bet==null){
                    come_six_odd_bet=new Bets();
                }
                return come_six_odd_bet;
            }
            case GamePlayActivity.ID_IV_COME_EIGHT_ODD_BET:{
                if(come_eight_odd_bet==null){
                    come_eight_odd_bet=new Bets();
                }
                return come_eight_odd_bet;
            }
            case GamePlayActivity.ID_IV_COME_NINE_ODD_BET:{
                if(come_nine_odd_bet==null){
                    come_nine_odd_bet=new Bets();
                }
                return come_nine_odd_bet;
            }
            case GamePlayActivity.ID_IV_COME_TEN_ODD_BET:{
                if(come_ten_odd_bet==null){
                    come_ten_odd_bet=new Bets();
                }
                return come_ten_odd_bet;
            }


            /*
             * DontComeODD Upper 4
             * */

            case GamePlayActivity.ID_IV_DONT_COME_FOUR_ODD_BET:{
                // The don't-come odds slots for each point number.
                if(dontcome_four_odd_bet==null){
                    dontcome_four_odd_bet=new Bets();
                }
                return dontcome_four_odd_bet;
            }

            case GamePlayActivity.ID_IV_DONT_COME_FIVE_ODD_BET:{
                if(dontcome_five_odd_bet==null){
                    dontcome_five_odd_bet=new Bets();
                }
                return dontcome_five_odd_bet;
            }
            case GamePlayActivity.ID_IV_DONT_COME_SIX_ODD_BET:{
                if(dontcome_six_odd_bet==null){
                    dontcome_six_odd_bet=new Bets();
                }
                return dontcome_six_odd_bet;
            }
            case GamePlayActivity.ID_IV_DONT_COME_EIGHT_ODD_BET:{
                if(dontcome_eight_odd_bet==null){
                    dontcome_eight_odd_bet=new Bets();
                }
                return dontcome_eight_odd_bet;
            }
            case GamePlayActivity.ID_IV_DONT_COME_NINE_ODD_BET:{
                if(dontcome_nine_odd_bet==null){
                    dontcome_nine_odd_bet=new Bets();
                }
                return dontcome_nine_odd_bet;
            }
            case GamePlayActivity.ID_IV_DONT_COME_TEN_ODD_BET:{
                if(dontcome_ten_odd_bet==null){
                    dontcome_ten_odd_bet=new Bets();
                }
                return dontcome_ten_odd_bet;
            }


            // The code 501 selects the pass-line rebet slot. It is the same field that
            // setPassLineRebeatCoinValue assigns, so if a caller stored an existing slot there,
            // this case returns that shared object.
            case 501:{
                if(rebet_passline_bet==null){
                    rebet_passline_bet=new Bets();
                }

                return rebet_passline_bet;
            }

            // The code 502 selects the don't-pass rebet slot, which getDontPassLineRebeatCoinValue
            // also returns. Unlike this case, that getter never creates the object, so it can
            // return null.
            case 502:{
                if(rebet_dontpassline==null){
                    rebet_dontpassline=new Bets();
                }

                return rebet_dontpassline;
            }




            // An unmatched code creates nothing and leaves every slot as it was.
            default:
                return null;
        }
    }



    /**
     * Stores the reference exactly as given, so coins added later to that object also show in this
     * slot. Passing null clears the slot.
     */
    public static void setFieldRebeatCoinValue(Bets bets){
        rebet_field_bet=bets;
    }


    /**
     * Stores the given reference in the same field that newInstance(501) returns. Later calls with
     * 501 return this object, or a new empty one if null was stored.
     */
    public static void setPassLineRebeatCoinValue(Bets bets){
        rebet_passline_bet=bets;
    }


    /**
     * Assigns the field behind newInstance(502) and getDontPassLineRebeatCoinValue.
     */
    public static void setDontPassLineRebeatCoinValue(Bets bets){
        rebet_dontpassline=bets;
    }

    /**
     * Unlike newInstance(502), this returns null if nothing has been stored yet.
     */
    public static Bets getDontPassLineRebeatCoinValue(){
        return rebet_dontpassline;
    }





    /**
     * Replaces the slot with the given object. After setPassLineCoinValue(null), the next
     * newInstance(ID_IV_PASS_LINE) builds a new empty slot.
     */
    public static void setPassLineCoinValue(Bets bets){
        passlinebet=bets;
    }

    public static void setDontPassLineCoinValue(Bets bets){
        dont_pass_barbet=bets;
    }

    public static void setFieldCoinValue(Bets bets){
        field_bet=bets;
    }

    public static void setBig6CoinValue(Bets bets){
        big6bet=bets;
    }

    public static void setBig8CoinValue(Bets bets){
        big8bet=bets;
    }

    /**
     * The upper and middle hard-way slots can be replaced; the lower slots have no setters. Each
     * setter is a plain reference assignment, so null clears the slot.
     */
    public static void setFourUpperCoinValue(Bets bets){
        four_upper=bets;
    }
    public static void setFourMiddleCoinValue(Bets bets){
        four_middle=bets;
    }

    public static void setFiveUpperCoinValue(Bets bets){
        five_upper=bets;
    }
    public static void setFiveMiddleCoinValue(Bets bets){
        five_middle=bets;
    }

    public static void setSixUpperCoinValue(Bets bets){
        six_upper=bets;
    }
    public static void setSixMiddleCoinValue(Bets bets){
        six_middle=bets;
    }

    public static void setEightUpperCoinValue(Bets bets){
        eight_upper=bets;
    }
    public static void setEightMiddleCoinValue(Bets bets){
        eight_middle=bets;
    }

    public static void setNineUpperCoinValue(Bets bets){
        nine_upper=bets;
    }
    public static void setNineMiddleCoinValue(Bets bets){
        nine_middle=bets;
    }

    public static void setTenUpperCoinValue(Bets bets){
        ten_upper=bets;
    }
    public static void setTenMiddleCoinValue(Bets bets){
        ten_middle=bets;
    }

    /**
     * These setters for the one-roll slots work the same way: the slot takes the caller's object
     * as it is.
     */
    public static void set_1_2_CoinValue(Bets bets){
        one_two=bets;
    }

    public static void setDouble_oneCoinValue(Bets bets){
        double_one=bets;
    }

    public static void setDouble_sixCoinValue(Bets bets){
        double_six=bets;
    }

    public static void set_6_5_firstCoinValue(Bets bets){
        six_five_first=bets;
    }

    public static void set_6_5_secondCoinValue(Bets bets){
        six_five_second=bets;
    }

    public static void setAnyCoinValue(Bets bets){
        any_craps=bets;
    }

    /**
     * Both branches leave dontcome_four_bet equal to the argument, so a caller sees a plain
     * assignment, and a null argument clears the slot.
     */
    public static void setdontComeFourCoinValue(Bets bets){
        if(dontcome_four_bet==null){
            dontcome_four_bet=new Bets();
            dontcome_four_bet=bets;
        }else{
            dontcome_four_bet=bets;
        }
    }

    public static void setdontComeFiveCoinValue(Bets bets){
        if(dontcome_five_bet==null){
            dontcome_five_bet=new Bets();
            dontcome_five_bet=bets;
        }else{
            dontcome_five_bet=bets;
        }
    }

    public static void setdontComeSixCoinValue(Bets bets){
        if(dontcome_six_bet==null){
            dontcome_six_bet=new Bets();
            dontcome_six_bet=bets;
        }else{
            dontcome_six_bet=bets;
        }
    }

    public static void setdontComeEightCoinValue(Bets bets){
        if(dontcome_eight_bet==null){
            dontcome_eight_bet=new Bets();
            dontcome_eight_bet=bets;
        }else{
            dontcome_eight_bet=bets;
        }
    }

    public static void setdontComeNineCoinValue(Bets bets){
        if(dontcome_nine_bet==null){
            dontcome_nine_bet=new Bets();
            dontcome_nine_bet=bets;
        }else{
            dontcome_nine_bet=bets;
        }
    }

    public static void setdontComeTenCoinValue(Bets bets){
        if(dontcome_ten_bet==null){
            dontcome_ten_bet=new Bets();
            dontcome_ten_bet=bets;
        }else{
            dontcome_ten_bet=bets;
        }
    }




    /**
     * As with the don't-come setters, the slot ends up referring to the given object whether or
     * not it was null before. Passing null clears it.
     */
    public static void setComeFourCoinValue(Bets bets){
        if(come_four_bet==null){
            come_four_bet=new Bets();
            come_four_bet=bets;
        }else{
            come_four_bet=bets;
        }
    }

    public static void setComeFiveCoinValue(Bets bets){
        if(come_five_bet==null){
            come_five_bet=new Bets();
            come_five_bet=bets;
        }else{
            come_five_bet=bets;
        }
    }

    public static void setComeSixCoinValue(Bets bets){
        if(come_six_bet==null){
            come_six_bet=new Bets();
            come_six_bet=bets;
        }else{
            come_six_bet=bets;
        }
    }

    public static void setComeEightCoinValue(Bets bets){
        if(come_eight_bet==null){
            come_eight_bet=new Bets();
            come_eight_bet=bets;
        }else{
            come_eight_bet=bets;
        }
    }

    public static void setComeNineCoinValue(Bets bets){
        if(come_nine_bet==null){
            come_nine_bet=new Bets();
            come_nine_bet=bets;
        }else{
            come_nine_bet=bets;
        }
    }

    public static void setComeTenCoinValue(Bets bets){
        if(come_ten_bet==null){
            come_ten_bet=new Bets();
            come_ten_bet=bets;
        }else{
            come_ten_bet=bets;
        }
    }





    // Remove Come Bets , Odd bet which is made by player
    public static void removeComeFourBet(){

        // Only the reference is cleared. The coins it held are not passed to
        // Constants.deletedCoinCalculation here, so callers that need the refund must read
        // getTotalCoins before calling this.
        try{
            if(come_four_bet !=null){
                come_four_bet =null;// removing Bets object from memory
            }
        }
        catch(Exception e){
            e.printStackTrace();
        }
    }
    /**
     * removeAllBetsData calls this after it has passed the slot's total to
     * Constants.deletedCoinCalculation, and only when that total is above zero.
     */
    public static void removeComeFourOddBet(){

        try{
            if(come_four_odd_bet !=null){
                come_four_odd_bet =null;// removing Bets object from memory
            }

        }
        catch(Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Clears the come-five point slot. Any CoinParentView view for this point is left for the
     * caller to remove.
     */
    public static void removeComeFiveBet(){

        try{
            if(come_five_bet !=null){
                come_five_bet =null;// removing Bets object from memory
            }
        }
        catch(Exception e){
            e.printStackTrace();
        }
    }
    public static void removeComeFiveOddBet(){

        try{
            if(come_five_odd_bet !=null){
                come_five_odd_bet =null;// removing Bets object from memory
            }
        }
        catch(Exception e){
            e.printStackTrace();
        }
    }
    /**
     * Clears the come-six point slot; newInstance will create a new empty one on the next request.
     */
    public static void removeComeSixBet(){

        try{
            if(come_six_bet !=null){
                come_six_bet =null;// removing Bets object from memory
            }
        }
        catch(Exception e){
            e.printStackTrace();
        }
    }

    public static void removeComeSixOddBet(){

        try{
            if(come_six_odd_bet !=null){
                come_six_odd_bet =null;// removing Bets object from memory
            }
        }
        catch(Exception e){
            e.printStackTrace();
        }
    }

    public static void removeComeEightBet(){

        try{
            if(come_eight_bet !=null){
                come_eight_bet =null;// removing Bets object from memory
            }
        }
        catch(Exception e){
            e.printStackTrace();
        }
    }

    public static void removeComeEightOddBet(){

        try{
            if(come_eight_odd_bet !=null){
                come_eight_odd_bet =null;// removing Bets object from memory
            }
        }
        catch(Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Clears the come-nine point slot without any refund or view change.
     */
    public static void removeComeNineBet(){

        try{
            if(come_nine_bet !=null){
                come_nine_bet =null;// removing Bets object from memory
            }
        }
        catch(Exception e){
            e.printStackTrace();
        }
    }
    public static void removeComeNineOddBet(){

        try{
            if(come_nine_odd_bet !=null){
                come_nine_odd_bet =null;// removing Bets object from memory
            }
        }
        catch(Exception e){
            e.printStackTrace();
        }
    }

    public static void removeComeTenBet(){

        try{
            if(come_ten_bet !=null){
                come_ten_bet =null;// removing Bets object from memory
            }
        }
        catch(Exception e){
            e.printStackTrace();
        }
    }

    public static void removeComeTenOddBet(){

        try{
            if(come_ten_odd_bet !=null){
                come_ten_odd_bet =null;// removing Bets object from memory
            }
        }
        catch(Exception e){
            e.printStackTrace();
        }
    }


    // DONT COME BET REMOVE
    public static void removeDontComeFourBet(){

        // This and the other don't-come removers below only null the static reference. No coin
        // totals or views are updated here.
        try{
            if(dontcome_four_bet !=null){
                dontcome_four_bet =null;// removing Bets object from memory
            }

        }
        catch(Exception e){
            e.printStackTrace();
        }
    }

    /**
     * removeAllBetsData uses this after it has passed the slot's total to
     * Constants.deletedCoinCalculation, and only when that total is positive.
     */
    public static void removeDontComeFourOddBet(){

        try{
            if(dontcome_four_odd_bet !=null){
                dontcome_four_odd_bet =null;// removing Bets object from memory
            }
        }
        catch(Exception e){
            e.printStackTrace();
        }
    }


    public static void removeDontComeFiveBet(){

        try{
            if(dontcome_five_bet !=null){
                dontcome_five_bet =null;// removing Bets object from memory
            }
        }
        catch(Exception e){
            e.printStackTrace();
        }
    }
    public static void removeDontComeFiveOddBet(){

        try{
            if(dontcome_five_odd_bet !=null){
                dontcome_five_odd_bet =null;// removing Bets object from memory
            }

        }
        catch(Exception e){
            e.printStackTrace();
        }
    }

    public static void removeDontComeSixBet(){

        try{
            if(dontcome_six_bet !=null){
                dontcome_six_bet =null;// removing Bets object from memory
            }

        }
        catch(Exception e){
            e.printStackTrace();
        }
    }

    public static void removeDontComeSixOddBet(){

        try{
            if(dontcome_six_odd_bet !=null){
                dontcome_six_odd_bet =null;// removing Bets object from memory
            }
        }
        catch(Exception e){
            e.printStackTrace();
        }
    }

    public static void removeDontComeEightBet(){

        try{
            if(dontcome_eight_bet !=null){
                dontcome_eight_bet =null;// removing Bets object from memory
            }
        }
        catch(Exception e){
            e.printStackTrace();
        }
    }
    public static void removeDontComeEightOddBet(){

        try{
            if(dontcome_eight_odd_bet !=null){
                dontcome_eight_odd_bet =null;// removing Bets object from memory
            }
        }
        catch(Exception e){
            e.printStackTrace();
        }
    }

    public static void removeDontComeNineBet(){

        try{
            if(dontcome_nine_bet !=null){
                dontcome_nine_bet =null;// removing Bets object from memory
            }

        }
        catch(Exception e){
            e.printStackTrace();
        }
    }
    public static void removeDontComeNineOddBet(){

        try{
            if(dontcome_nine_odd_bet !=null){
                dontcome_nine_odd_bet =null;// removing Bets object from memory
            }

        }
        catch(Exception e){
            e.printStackTrace();
        }
    }

    public static void removeDontComeTenBet(){

        try{
            if(dontcome_ten_bet !=null){
                dontcome_ten_bet =null;// removing Bets object from memory
            }

        }
        catch(Exception e){
            e.printStackTrace();
        }
    }

    public static void removeDontComeTenOddBet(){

        try{
            if(dontcome_ten_odd_bet !=null){
                dontcome_ten_odd_bet =null;// removing Bets object from memory
            }
        }
        catch(Exception e){
            e.printStackTrace();
        }
    }





    /**
     * Clears the place-4 slot. removeAllBetsData reads its total first, then calls this and
     * CoinParentView.remove4ParentView while the puck is on.
     */
    public static void remove4bet(){
        try{
            if(fourbet!=null){
                fourbet =null;// removing Bets object from memory
            }
        }
        catch(Exception e){
            e.printStackTrace();
        }
    }

    public static void remove5bet(){
        try{
            if(fivebet!=null){
                fivebet =null;// removing Bets object from memory
            }
        }
        catch(Exception e){
            e.printStackTrace();
        }
    }

    public static void remove6bet(){
        try{
            if(sixbet!=null){
                sixbet =null;// removing Bets object from memory
            }
        }
        catch(Exception e){
            e.printStackTrace();
        }
    }

    public static void remove8bet(){
        try{
            if(eightbet!=null){
                eightbet =null;// removing Bets object from memory
            }
        }
        catch(Exception e){
            e.printStackTrace();
        }
    }

    public static void remove9bet(){
        try{
            if(ninebet!=null){
                ninebet =null;// removing Bets object from memory
            }
        }
        catch(Exception e){
            e.printStackTrace();
        }
    }

    public static void remove10bet(){
        try{
            if(tenbet!=null){
                tenbet =null;// removing Bets object from memory
            }
        }
        catch(Exception e){
            e.printStackTrace();
        }
    }


    /**
     * The public hard-way removers match the private removeXUpperbet, removeXMiddlebet and
     * removeXLowerbet helpers at the end of the class. removeAllBetsData calls the private ones.
     */
    public static void removeFourUpper(){
        try{
            if(four_upper!=null){
                four_upper =null;// removing Bets object from memory
            }

        }
        catch(Exception e){
            e.printStackTrace();
        }
    }
    public static void removeFourMiddle(){
        try{
            if(four_middle!=null){
                four_middle =null;// removing Bets object from memory
            }

        }
        catch(Exception e){
            e.printStackTrace();

        }
    }

    public static void removeFourLower(){
        try{
            if(four_lower!=null){
                four_lower =null;// removing Bets object from memory
            }

        }
        catch(Exception e){
            e.printStackTrace();

        }
    }

    public static void removeFiveUpper(){
        try{
            if(five_upper!=null){
                five_upper =null;// removing Bets object from memory
            }
        }
        catch(Exception e){
            e.printStackTrace();
        }
    }

    public static void removeFiveMiddle(){
        try{
            if(five_middle!=null){
                five_middle =null;// removing Bets object from memory
            }
        }
        catch(Exception e){
            e.printStackTrace();
        }
    }
    public static void removeFiveLower(){
        try{
            if(five_lower!=null){
                five_lower =null;// removing Bets object from memory
            }
        }
        catch(Exception e){
            e.printStackTrace();
        }
    }


    public static void removeSixUpper(){
        try{
            if(six_upper!=null){
                six_upper =null;// removing Bets object from memory
            }

        }
        catch(Exception e){
            e.printStackTrace();
        }
    }
    public static void removeSixMiddle(){
        try{
            if(six_middle!=null){
                six_middle =null;// removing Bets object from memory
            }
        }
        catch(Exception e){
            e.printStackTrace();
        }
    }

    public static void removeSixLower(){
        try{
            if(six_lower!=null){
                six_lower =null;// removing Bets object from memory
            }
        }
        catch(Exception e){
            e.printStackTrace();
        }
    }

    public static void removeEightUpper(){
        try{
            if(eight_upper!=null){
                eight_upper =null;// removing Bets object from memory
            }
        }
        catch(Exception e){
            e.printStackTrace();
        }
    }

    public static void removeEightMiddle(){
        try{
            if(eight_middle!=null){
                eight_middle =null;// removing Bets object from memory
            }
        }
        catch(Exception e){
            e.printStackTrace();
        }
    }
    public static void removeEightLower(){
        try{
            if(eight_lower!=null){
                eight_lower =null;// removing Bets object from memory
            }
        }
        catch(Exception e){
            e.printStackTrace();
        }
    }

    public static void removeNineUpper(){
        try{
            if(nine_upper!=null){
                nine_upper =null;// removing Bets object from memory
            }
        }
        catch(Exception e){
            e.printStackTrace();
        }
    }

    public static void removeNineMiddle(){
        try{
            if(nine_middle!=null){
                nine_middle =null;// removing Bets object from memory
            }
        }
        catch(Exception e){
            e.printStackTrace();
        }
    }
    public static void removeNineLower(){
        try{
            if(nine_lower!=null){
                nine_lower =null;// removing Bets object from memory
            }
        }
        catch(Exception e){
            e.printStackTrace();
        }
    }

    public static void removeTenUpper(){
        try{
            if(ten_upper!=null){
                ten_upper =null;// removing Bets object from memory
            }
        }
        catch(Exception e){
            e.printStackTrace();
        }
    }

    public static void removeTenMiddle(){
        try{
            if(ten_middle!=null){
                ten_middle =null;// removing Bets object from memory
            }
        }
        catch(Exception e){
            e.printStackTrace();
        }
    }

    public static void removeTenLower(){
        try{
            if(ten_lower!=null){
                ten_lower =null;// removing Bets object from memory
            }
        }
        catch(Exception e){
            e.printStackTrace();
        }
    }



    /**
     * Clears the seven-craps slot. Refunding its coins and calling resetAmount with index 19 are
     * done by removeAllBetsData, not here.
     */
    public static void removeSevenCrapsbet(){
        try{
            if(seven_crapsbet!=null){
                seven_crapsbet =null;// removing Bets object from memory
            }
        }
        catch(Exception e){
            e.printStackTrace();
        }
    }


    /**
     * Clears one of the one-roll double slots. The refund and the resetAmount index for each
     * double are handled in removeAllBetsData.
     */
    public static void removeDouble_3_bet(){
        try{
            if(double_three_bet!=null){
                double_three_bet =null;// removing Bets object from memory
            }
        }
        catch(Exception e){
            e.printStackTrace();
        }


    }
    public static void removeDouble_5_bet(){
        try{
            if(double_five_bet!=null){
                double_five_bet =null;// removing Bets object from memory
            }
        }
        catch(Exception e){
            e.printStackTrace();
        }


    }
    public static void removeDouble_4_bet(){
        try{
            if(double_four_bet!=null){
                double_four_bet =null;// removing Bets object from memory
            }
        }
        catch(Exception e){
            e.printStackTrace();
        }


    }
    public static void removeDouble_2_bet(){
        try{
            if(double_two_bet!=null){
                double_two_bet =null;// removing Bets object from memory
            }
        }
        catch(Exception e){
            e.printStackTrace();
        }
    }

    public static void remove_1_2_bet(){
        try{
            if(one_two!=null){
                one_two =null;// removing Bets object from memory
            }
        }
        catch(Exception e){
            e.printStackTrace();
        }
    }

    public static void removeDouble_1_bet(){
        try{
            if(double_one!=null){
                double_one =null;// removing Bets object from memory
            }
        }
        catch(Exception e){
            e.printStackTrace();
        }
    }
    public static void removeDouble_6_bet(){
        try{
            if(double_six!=null){
                double_six =null;// removing Bets object from memory
            }
        }
        catch(Exception e){
            e.printStackTrace();
        }

    }
    public static void remove_6_5_1_bet(){
        try{
            if(six_five_first!=null){
                six_five_first =null;// removing Bets object from memory
            }
        }
        catch(Exception e){
            e.printStackTrace();
        }


    }
    public static void remove_6_5_2_bet(){
        try{
            if(six_five_second!=null){
                six_five_second =null;// removing Bets object from memory
            }
        }
        catch(Exception e){
            e.printStackTrace();
        }

    }

    /**
     * Clears the any-craps slot.
     */
    public static void removeAnybet(){
        try{
            if(any_craps!=null){
                any_craps =null;// removing Bets object from memory
            }
        }
        catch(Exception e){
            e.printStackTrace();
        }
    }

    /**
     * removeAllBetsData calls this for the come slot after reading its total, when the puck is on.
     */
    public static void removeComeBet(){
        try{
            if(come_bet!=null){
                come_bet =null;// removing Bets object from memory
            }
        }
        catch(Exception e){
            e.printStackTrace();
        }
    }


    /**
     * removeAllBetsData calls this for the don't-come bar slot after reading its total, when the
     * puck is on.
     */
    public static void removeDontComeBet(){
        try{
            if(dont_come_barbet!=null){
                dont_come_barbet =null;// removing Bets object from memory
            }
        }
        catch(Exception e){
            e.printStackTrace();
        }
    }

    public static void removeBig6Bet(){
        try{
            if(big6bet!=null){
                big6bet =null;// removing Bets object from memory
            }
        }
        catch(Exception e){
            e.printStackTrace();
        }
    }

    public static void removeBig8Bet(){
        try{
            if(big8bet!=null){
                big8bet =null;// removing Bets object from memory
            }
        }
        catch(Exception e){
            e.printStackTrace();
        }
    }

    public static void removeFieldBet(){
        try{
            if(field_bet!=null){
                field_bet =null;// removing Bets object from memory
            }
        }
        catch(Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Writes null with no check first, so calling it on an empty slot leaves the slot empty.
     */
    public static void removePassLineBet(){
        try{
            passlinebet =null;
        }
        catch(Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Also writes null with no check first. removeAllBetsData clears this odds slot only while the
     * puck is on.
     */
    public static void removePassLineBetOdd(){
        try{
            passlineOddbet =null;
        }
        catch(Exception e){
            e.printStackTrace();
        }

    }

    public static void removeDontPassLineBet(){
        try{
            if(dont_pass_barbet!=null){
                dont_pass_barbet =null;// removing Bets object from memory
            }
        }
        catch(Exception e){
            e.printStackTrace();
        }
    }

    public static void removeDontPassLineBetOdd(){
        try{
            if(dont_pass_bar_odd_bet!=null){
                dont_pass_bar_odd_bet =null;// removing Bets object from memory
            }
        }
        catch(Exception e){
            e.printStackTrace();
        }
    }





    /**
     * Drops every static slot, including the three rebet slots and the eebet and ccbet slots,
     * together with the listed CoinParentView view references. Unlike removeAllBetsData, it never
     * passes a total to Constants.deletedCoinCalculation or calls Constants.resetAmount, so coins
     * on the table are discarded with no refund step here.
     */
    public static void removeBetsData(){


        // Only these static references in CoinParentView are set to null; nothing in the views
        // themselves is changed by this code.
        CoinParentView.PASS_LINE_VIEW = null;
        CoinParentView.PASS_LINE_ODD_PARENT_VIEW = null;
        CoinParentView.DONT_PASS_BAR_VIEW = null;
        CoinParentView.DONT_PASS_BAR_ODD_PARENT_VIEW = null;

        CoinParentView.COME_FOUR_PARENT_VIEW = null;
        CoinParentView.COME_FIVE_PARENT_VIEW = null;
        CoinParentView.COME_SIX_PARENT_VIEW = null;
        CoinParentView.COME_EIGHT_PARENT_VIEW = null;
        CoinParentView.COME_NINE_PARENT_VIEW = null;
        CoinParentView.COME_TEN_PARENT_VIEW = null;

        CoinParentView.COME_FOUR_ODD_PARENT_VIEW = null;
        CoinParentView.COME_FIVE_ODD_PARENT_VIEW = null;
        CoinParentView.COME_SIX_ODD_PARENT_VIEW = null;
        CoinParentView.COME_EIGHT_ODD_PARENT_VIEW = null;
        CoinParentView.COME_NINE_ODD_PARENT_VIEW = null;
        CoinParentView.COME_TEN_ODD_PARENT_VIEW = null;

        CoinParentView.DONTCOME_FOUR_PARENT_VIEW = null;
        CoinParentView.DONTCOME_FIVE_PARENT_VIEW = null;
        CoinParentView.DONTCOME_SIX_PARENT_VIEW = null;
        CoinParentView.DONTCOME_EIGHT_PARENT_VIEW = null;
        CoinParentView.DONTCOME_NINE_PARENT_VIEW = null;
        CoinParentView.DONTCOME_TEN_PARENT_VIEW = null;

        CoinParentView.DONTCOME_FOUR_ODD_PARENT_VIEW = null;
        CoinParentView.DONTCOME_FIVE_ODD_PARENT_VIEW = null;
        CoinParentView.DONTCOME_SIX_ODD_PARENT_VIEW = null;
        CoinParentView.DONTCOME_EIGHT_ODD_PARENT_VIEW = null;
        CoinParentView.DONTCOME_NINE_ODD_PARENT_VIEW = null;
        CoinParentView.DONTCOME_TEN_ODD_PARENT_VIEW = null;

        CoinParentView.DONT_COME_BAR_VIEW=null;


        // After this block every newInstance call returns a new empty slot, and
        // getTotalGameCoinCount returns 0 until coins are added again.
        passlinebet =null;
        passlineOddbet =null;
        dont_pass_barbet =null;
        dont_pass_bar_odd_bet =null;
        field_bet =null;
        come_bet =null;
        dont_come_barbet =null;
        big6bet =null;
        big8bet =null;
        fourbet =null;
        fivebet =null;
        sixbet =null;
        eightbet =null;
        ninebet =null;
        tenbet =null;
        eebet =null;
        seven_crapsbet =null;
        ccbet =null;
        double_three_bet =null;
        double_five_bet =null;
        double_four_bet =null;
        double_two_bet =null;
        one_two =null;
        double_one =null;
        double_six =null;
        six_five_first =null;
        six_five_second =null;
        any_craps =null;



        four_upper =null;
        four_middle =null;
        four_lower =null;
        five_upper =null;
        five_middle =null;
        five_lower =null;
        six_upper =null;
        six_middle =null;
        six_lower =null;
        eight_upper =null;
        eight_middle =null;
        eight_lower =null;
        nine_upper =null;
        nine_middle =null;
        nine_lower =null;
        ten_upper =null;
        ten_middle =null;
        ten_lower =null;


        come_four_bet =null;
        come_five_bet =null;
        come_six_bet =null;
        come_eight_bet =null;
        come_nine_bet =null;
        come_ten_bet =null;


        come_four_odd_bet =null;
        come_five_odd_bet =null;
        come_six_odd_bet =null;
        come_eight_odd_bet =null;
        come_nine_odd_bet =null;
        come_ten_odd_bet =null;

        dontcome_four_bet =null;
        dontcome_five_bet =null;
        dontcome_six_bet =null;
        dontcome_eight_bet =null;
        dontcome_nine_bet =null;
        dontcome_ten_bet =null;

        dontcome_four_odd_bet =null;
        dontcome_five_odd_bet =null;
        dontcome_six_odd_bet =null;
        dontcome_eight_odd_bet =null;
        dontcome_nine_odd_bet =null;
        dontcome_ten_odd_bet =null;


        // The rebet slots are cleared here; removeAllBetsData leaves them in place.
        rebet_passline_bet = null;
        rebet_dontpassline = null;
        rebet_field_bet = null;
    }

    /**
     * Clears table slots according to Constants.PUCK_ON_OFF. For each removed slot it reads
     * getTotalCoins, passes that total to Constants.deletedCoinCalculation, nulls the slot and
     * calls the matching CoinParentView remover. Some slots also call Constants.resetAmount when
     * the total is above zero. The come and don't-come point slots, eebet, ccbet and the rebet
     * slots are never cleared here.
     */
    public static void removeAllBetsData(){
       // The whole sweep is inside one try block. An exception at any step stops the remaining
       // removals, while the slots already cleared stay cleared; the exception is only printed.
       try{

        int value;

        // With the puck off, the pass-line slot is cleared; with the puck on it stays, and only
        // its odds slot is cleared in the next block.
        if(!Constants.PUCK_ON_OFF){
            if(passlinebet !=null){
                // The total has to be read before the field is nulled, because after that the
                // coins can no longer be reached. For example, a slot with two $5 coins and one
                // $25 coin passes 35 to Constants.deletedCoinCalculation.
                value= passlinebet.getTotalCoins();
                Constants.deletedCoinCalculation(value);
                passlinebet =null;
                CoinParentView.removePassLineParentViews();

                // resetAmount is called with index 5 and ViewGamePlay.items_count[5], and only if
                // the slot held coins. An empty slot is still nulled but skips this call.
                if(value>0){
                Constants.resetAmount(5,ViewGamePlay.items_count[5]);
                }
            }

        }
        // The odds slot is refunded and nulled with no resetAmount call, whatever its total.
        if(Constants.PUCK_ON_OFF){
            if(passlineOddbet !=null){
                value= passlineOddbet.getTotalCoins();
                Constants.deletedCoinCalculation(value);
                passlineOddbet =null;
                CoinParentView.removePassLineParentViewsOdd();
            }

        }

        // The don't-pass slot follows the pass-line pattern: it is cleared only with the puck off,
        // and resetAmount uses index 6.
        if(!Constants.PUCK_ON_OFF){

            if(dont_pass_barbet !=null){
                value= dont_pass_barbet.getTotalCoins();
                Constants.deletedCoinCalculation(value);
                dont_pass_barbet =null;
                CoinParentView.removeDontPassBarParentViews();


                if(value>0){
                Constants.resetAmount(6,ViewGamePlay.items_count[6]);
                }

            }
        }
        // The don't-pass odds slot is cleared only with the puck on, with no resetAmount call.
        if(Constants.PUCK_ON_OFF){

            if (dont_pass_bar_odd_bet !=null)
            {
                value= dont_pass_bar_odd_bet.getTotalCoins();
                Constants.deletedCoinCalculation(value);
                dont_pass_bar_odd_bet =null;
                CoinParentView.removeDontPassBarParentViewsOdd();
            }
        }

        //FieldBet
        if(field_bet !=null){
            // The field slot is cleared in every puck state, and resetAmount uses index 7 when it
            // held coins.
            if(field_bet !=null){
                value= field_bet.getTotalCoins();
                Constants.deletedCoinCalculation(value);
                field_bet =null;
                CoinParentView.removeFieldParentView();


                if(value>0){
                Constants.resetAmount(7,ViewGamePlay.items_count[7]);
                }
            }


        }
        // Big 6 is cleared in every puck state, and resetAmount uses index 8 when it held coins.
        if (big6bet !=null)
        {


            value= big6bet.getTotalCoins();
            Constants.deletedCoinCalculation(value);
            big6bet =null;


            CoinParentView.removeBig6ParentView();



            if(value>0){
            Constants.resetAmount(8,ViewGamePlay.items_count[8]);
            }

        }

        // Big 8 is cleared in every puck state, and resetAmount uses index 9 when it held coins.
        if (big8bet !=null)
        {


            value= big8bet.getTotalCoins();
            Constants.deletedCoinCalculation(value);
            big8bet =null;
            CoinParentView.removeBig8ParentView();

            if(value>0){
            Constants.resetAmount(9,ViewGamePlay.items_count[9]);
            }
        }

        // The come slot is cleared only with the puck on, and resetAmount uses index 10.
        if(Constants.PUCK_ON_OFF){
            //Come Bet
            if(come_bet !=null){

                value= come_bet.getTotalCoins();
                Constants.deletedCoinCalculation(value);
                removeComeBet();

                CoinParentView.removeComeParentView();


                if(value>0){
                Constants.resetAmount(10,ViewGamePlay.items_count[10]);
                }
            }
        }

        // The don't-come bar slot is cleared only with the puck on, and resetAmount uses index 11.
        if(Constants.PUCK_ON_OFF){
        if(dont_come_barbet !=null){
            value= dont_come_barbet.getTotalCoins();
            Constants.deletedCoinCalculation(value);
            removeDontComeBet();
            CoinParentView.removeDontComeParentView();

            if(value>0){
            Constants.resetAmount(11,ViewGamePlay.items_count[11]);
            }
        }
        }



        // The slots for the numbers 4 to 10 are refunded and cleared only while the puck is on,
        // and none of them call resetAmount.
        if(Constants.PUCK_ON_OFF){
            if(fourbet !=null){
                value= fourbet.getTotalCoins();
                Constants.deletedCoinCalculation(value);
                fourbet =null;
                remove4bet();
                CoinParentView.remove4ParentView();
            }
        }

        if(Constants.PUCK_ON_OFF){
            if(fivebet !=null){
                value= fivebet.getTotalCoins();
                Constants.deletedCoinCalculation(value);
                fivebet =null;
                remove5bet();
                CoinParentView.remove5ParentView();
            }
        }
        if(Constants.PUCK_ON_OFF){
            if(sixbet !=null){
                value= sixbet.getTotalCoins();
                Constants.deletedCoinCalculation(value);
                sixbet =null;
                remove6bet();
                CoinParentView.remove6ParentView();
            }
        }
        if(Constants.PUCK_ON_OFF){
            if(eightbet !=null){
                value= eightbet.getTotalCoins();
                Constants.deletedCoinCalculation(value);
                eightbet =null;
                remove8bet();
                CoinParentView.remove8ParentView();
            }
        }

        if(Constants.PUCK_ON_OFF){
            if(ninebet !=null){
                value= ninebet.getTotalCoins();
                Constants.deletedCoinCalculation(value);
                ninebet =null;
                remove9bet();
                CoinParentView.remove9ParentView();
            }
        }

        if(Constants.PUCK_ON_OFF){
            if(tenbet !=null){
                value= tenbet.getTotalCoins();
                Constants.deletedCoinCalculation(value);
                tenbet =null;
                remove10bet();
                CoinParentView.remove10ParentView();
            }
        }

            // The come odds slots are cleared in every puck state, but only when their total is
            // positive. A slot that exists with zero coins stays in place.
            if (come_four_odd_bet !=null){

                if (come_four_odd_bet.getTotalCoins()>0){

                    Constants.deletedCoinCalculation(come_four_odd_bet.getTotalCoins());
                    removeComeFourOddBet();

                }

            }
            // This view remover runs whether or not the slot existed or was cleared.
            CoinParentView.removeCome4oddParentView();


            if (come_five_odd_bet !=null){

                if (come_five_odd_bet.getTotalCoins()>0){

                    Constants.deletedCoinCalculation(come_five_odd_bet.getTotalCoins());
                    removeComeFiveOddBet();

                }

            }
            CoinParentView.removeCome5oddParentView();


            if (come_six_odd_bet !=null){

                if (come_six_odd_bet.getTotalCoins()>0){

                    Constants.deletedCoinCalculation(come_six_odd_bet.getTotalCoins());
                    removeComeSixOddBet();

                }

            }

            CoinParentView.removeCome6oddParentView();



            if (come_eight_odd_bet !=null){

                if (come_eight_odd_bet.getTotalCoins()>0){

                    Constants.deletedCoinCalculation(come_eight_odd_bet.getTotalCoins());
                    removeComeEightOddBet();

                }

            }

            CoinParentView.removeCome8oddParentView();



            if (come_nine_odd_bet !=null){

                if (come_nine_odd_bet.getTotalCoins()>0){

                    Constants.deletedCoinCalculation(come_nine_odd_bet.getTotalCoins());
                    removeComeNineOddBet();

                }

            }

            CoinParentView.removeCome9oddParentView();



            if (come_ten_odd_bet !=null){

                if (come_ten_odd_bet.getTotalCoins()>0){

                    Constants.deletedCoinCalculation(come_ten_odd_bet.getTotalCoins());
                    removeComeTenOddBet();

                }

            }

            CoinParentView.removeCome10oddParentView();




            // The don't-come odds slots use the same rule as the come odds slots: refund and clear
            // when the total is positive, then remove the view in every case.
            if (dontcome_four_odd_bet !=null){

                if (dontcome_four_odd_bet.getTotalCoins()>0){

                    value= dontcome_four_odd_bet.getTotalCoins();
                    Constants.deletedCoinCalculation(value);
                    removeDontComeFourOddBet();

                }

            }

            CoinParentView.removeDontCome4oddParentView();


            if (dontcome_five_odd_bet !=null){

                if (dontcome_five_odd_bet.getTotalCoins()>0){

                    value= dontcome_five_odd_bet.getTotalCoins();
                    Constants.deletedCoinCalculation(value);
                    removeDontComeFiveOddBet();

                }

            }

            CoinParentView.removeDontCome5oddParentView();



            if (dontcome_six_odd_bet !=null){

                if (dontcome_six_odd_bet.getTotalCoins()>0){

                    Constants.deletedCoinCalculation(dontcome_six_odd_bet.getTotalCoins());
                    removeDontComeSixOddBet();

                }

            }


            CoinParentView.removeDontCome6oddParentView();



            if (dontcome_eight_odd_bet !=null){

                if (dontcome_eight_odd_bet.getTotalCoins()>0){

                    Constants.deletedCoinCalculation(dontcome_eight_odd_bet.getTotalCoins());
                    removeDontComeEightOddBet();

                }

            }


            CoinParentView.removeDontCome8oddParentView();


            if (dontcome_nine_odd_bet !=null){

                if (dontcome_nine_odd_bet.getTotalCoins()>0){

                    Constants.deletedCoinCalculation(dontcome_nine_odd_bet.getTotalCoins());
                    removeDontComeNineOddBet();

                }

            }


            CoinParentView.removeDontCome9oddParentView();


            if (dontcome_ten_odd_bet !=null){

                if (dontcome_ten_odd_bet.getTotalCoins()>0){

                    Constants.deletedCoinCalculation(dontcome_ten_odd_bet.getTotalCoins());
                    removeDontComeTenOddBet();

                }

            }


            CoinParentView.removeDontCome10oddParentView();




            // The one-roll slots below are cleared whatever the puck state is. Seven craps uses
            // resetAmount index 19.
            if(seven_crapsbet !=null){
                value= seven_crapsbet.getTotalCoins();
                Constants.deletedCoinCalculation(value);
                seven_crapsbet =null;
                removeSevenCrapsbet();
                CoinParentView.removeSevenCrapsParentView();


                if(value>0){
                Constants.resetAmount(19,ViewGamePlay.items_count[19]);
                }

            }
            // Each double has its own resetAmount index: three uses 12, four uses 13, two uses 14
            // and five uses 15.
            if(double_three_bet !=null){
                value= double_three_bet.getTotalCoins();
                Constants.deletedCoinCalculation(value);
                double_three_bet =null;
                removeDouble_3_bet();
                CoinParentView.removeDoubleThreeParentView();

                if(value>0){
                Constants.resetAmount(12,ViewGamePlay.items_count[12]);
                }

            }
            if(double_four_bet !=null){
                value= double_four_bet.getTotalCoins();
                Constants.deletedCoinCalculation(value);
                double_four_bet =null;
                removeDouble_4_bet();
                CoinParentView.removeDoublefourParentView();

                if(value>0){
                Constants.resetAmount(13,ViewGamePlay.items_count[13]);
                }

            }
            if(double_two_bet !=null){
                value= double_two_bet.getTotalCoins();
                Constants.deletedCoinCalculation(value);
                double_two_bet =null;
                removeDouble_2_bet();

                CoinParentView.removeDoubletwoParentView();

                if(value>0){
                Constants.resetAmount(14,ViewGamePlay.items_count[14]);
                }

            }
            if(double_five_bet !=null){
                value= double_five_bet.getTotalCoins();
                Constants.deletedCoinCalculation(value);
                double_five_bet =null;
                removeDouble_5_bet();
                CoinParentView.removeDoublefiveParentView();

                if(value>0){
                Constants.resetAmount(15,ViewGamePlay.items_count[15]);
                }

            }
            // The 1-2 slot and the double-one slot are refunded and cleared with no resetAmount
            // call.
            if(one_two !=null){
                value= one_two.getTotalCoins();
                Constants.deletedCoinCalculation(value);
                one_two =null;
                remove_1_2_bet();
                CoinParentView.remove1_2_ParentView();


            }
            if(double_one !=null){
                value= double_one.getTotalCoins();
                Constants.deletedCoinCalculation(value);
                double_one =null;
                removeDouble_1_bet();
                CoinParentView.removeDouble_oneParentView();


            }
            // Double six uses resetAmount index 17.
            if(double_six !=null){
                value= double_six.getTotalCoins();
                Constants.deletedCoinCalculation(value);
                double_six =null;
                removeDouble_6_bet();
                CoinParentView.removeDoubleSixParentView();

                if(value>0){
                Constants.resetAmount(17,ViewGamePlay.items_count[17]);
                }

            }
            // Both 6-5 slots use resetAmount index 16, so clearing both with coins calls it twice
            // with the same index.
            if(six_five_first !=null){
                value= six_five_first.getTotalCoins();
                Constants.deletedCoinCalculation(value);
                six_five_first =null;
                remove_6_5_1_bet();
                CoinParentView.removeSixFive_1_ParentView();

                if(value>0){
                Constants.resetAmount(16,ViewGamePlay.items_count[16]);
                }

            }
            if(six_five_second !=null){
                value= six_five_second.getTotalCoins();
                Constants.deletedCoinCalculation(value);
                six_five_second =null;
                remove_6_5_2_bet();

                CoinParentView.removeSixFive_2_ParentView();

                if(value>0){
                Constants.resetAmount(16,ViewGamePlay.items_count[16]);
                }

            }
            // Any craps uses resetAmount index 18.
            if(any_craps !=null){
                value= any_craps.getTotalCoins();
                Constants.deletedCoinCalculation(value);
                any_craps =null;
                removeAnybet();


                CoinParentView.removeAnyParentView();

                if(value>0){
                Constants.resetAmount(18,ViewGamePlay.items_count[18]);
                }

            }


            // The lower hard-way slots are cleared only with the puck on. Their totals are passed
            // straight to deletedCoinCalculation, with no resetAmount call.
            if(Constants.PUCK_ON_OFF){
            if(four_lower !=null){
                Constants.deletedCoinCalculation(four_lower.getTotalCoins());
                removeFourLowerbet();


                CoinParentView.removeFourLower();
            }
            }
            if(Constants.PUCK_ON_OFF){
            if(five_lower !=null){
                Constants.deletedCoinCalculation(five_lower.getTotalCoins());
                removeFiveLowerbet();


                CoinParentView.removeFiveLower();
            }
            }
            if(Constants.PUCK_ON_OFF){
            if(six_lower !=null){
                Constants.deletedCoinCalculation(six_lower.getTotalCoins());
                removeSixLowerbet();


                CoinParentView.removeSixLower();

            }
            }
            if(Constants.PUCK_ON_OFF){
            if(eight_lower !=null){
                Constants.deletedCoinCalculation(eight_lower.getTotalCoins());
                removeEightLowerbet();


                CoinParentView.removeEightLower();
            }
            }
            if(Constants.PUCK_ON_OFF){
            if(nine_lower !=null){
                Constants.deletedCoinCalculation(nine_lower.getTotalCoins());
                removeNineLowerbet();


                CoinParentView.removeNineLower();
            }
            }
            if(Constants.PUCK_ON_OFF){
            if(ten_lower !=null){
                Constants.deletedCoinCalculation(ten_lower.getTotalCoins());
                removeTenLowerbet();


                CoinParentView.removeTenLower();
            }
            }

            //FIELD NUMBERS HARD WAY UPPER

            if(four_upper !=null){
                // The upper and middle hard-way slots are cleared in every puck state, and none of
                // them call resetAmount.
                Constants.deletedCoinCalculation(four_upper.getTotalCoins());
                removeFourUpperbet();


                CoinParentView.removeFourUpper();
            }
            if(four_middle !=null){
                Constants.deletedCoinCalculation(four_middle.getTotalCoins());
                removeFourMiddlebet();


                CoinParentView.removeFourMiddle();
            }

            if(five_upper !=null){
                Constants.deletedCoinCalculation(five_upper.getTotalCoins());
                removeFiveUpperbet();


                CoinParentView.removeFiveUpper();
            }
            if(five_middle !=null){
                Constants.deletedCoinCalculation(five_middle.getTotalCoins());
                removeFiveMiddlebet();


                CoinParentView.removeFiveMiddle();
            }

            if(six_upper !=null){
                Constants.deletedCoinCalculation(six_upper.getTotalCoins());
                removeSixUpperbet();


                CoinParentView.removeSixUpper();
            }
            if(six_middle !=null){
                Constants.deletedCoinCalculation(six_middle.getTotalCoins());
                removeSixMiddlebet();


                CoinParentView.removeSixMiddle();
            }
            if(eight_upper !=null){
                Constants.deletedCoinCalculation(eight_upper.getTotalCoins());
                removeEightUpperbet();


                CoinParentView.removeEightUpper();

            }
            if(eight_middle !=null){
                Constants.deletedCoinCalculation(eight_middle.getTotalCoins());
                removeEightMiddlebet();


                CoinParentView.removeEightMiddle();
            }
            if(nine_upper !=null){
                Constants.deletedCoinCalculation(nine_upper.getTotalCoins());
                removeNineUpperbet();
                CoinParentView.removeNineUpper();
            }
            if(nine_middle !=null){
                Constants.deletedCoinCalculation(nine_middle.getTotalCoins());
                removeNineMiddlebet();


                CoinParentView.removeNineMiddle();
            }

            if(ten_upper !=null){
                Constants.deletedCoinCalculation(ten_upper.getTotalCoins());
                removeTenUpperbet();


                CoinParentView.removeTenUpper();
            }
            if(ten_middle !=null){
                Constants.deletedCoinCalculation(ten_middle.getTotalCoins());
                removeTenMiddlebet();


                CoinParentView.removeTenMiddle();
            }

       }
       catch(Exception e){
        e.printStackTrace();
       }

    }

    /**
     * This private helper is used by removeAllBetsData for the four lower slot and does the same
     * work as removeFourLower.
     */
    private static void removeFourLowerbet() {
        try{
            if(four_lower !=null)
                four_lower =null;// removing Bets object from memory
        }
        catch(Exception e){
            e.printStackTrace();
        }
    }

    private static void removeFiveLowerbet() {
        try{
            if(five_lower !=null)
                five_lower =null;// removing Bets object from memory
        }
        catch(Exception e){
            e.printStackTrace();
        }
    }
    private static void removeSixLowerbet() {
        try{
            if(six_lower !=null)
                six_lower =null;// removing Bets object from memory
        }
        catch(Exception e){
            e.printStackTrace();
        }
    }
    private static void removeEightLowerbet() {
        try{
            if(eight_lower !=null)
                eight_lower =null;// removing Bets object from memory
        }
        catch(Exception e){
            e.printStackTrace();
        }
    }
    private static void removeNineLowerbet() {
        try{
            if(nine_lower !=null)
                nine_lower =null;// removing Bets object from memory
        }
        catch(Exception e){
            e.printStackTrace();
        }
    }
    private static void removeTenLowerbet() {
        try{
            if(ten_lower !=null)
                ten_lower =null;// removing Bets object from memory
        }
        catch(Exception e){
            e.printStackTrace();
        }
    }

    /**
     * This private helper is used by removeAllBetsData for the four upper slot.
     */
    private static void removeFourUpperbet() {
        try{
            if(four_upper !=null)
                four_upper =null;// removing Bets object from memory
        }
        catch(Exception e){
            e.printStackTrace();
        }
    }

    private static void removeFiveUpperbet() {
        try{
            if(five_upper !=null)
                five_upper =null;// removing Bets object from memory
        }
        catch(Exception e){
            e.printStackTrace();
        }
    }
    private static void removeSixUpperbet() {
        try{
            if(six_upper !=null)
                six_upper =null;// removing Bets object from memory
        }
        catch(Exception e){
            e.printStackTrace();
        }
    }
    private static void removeEightUpperbet() {
        try{
            if(eight_upper !=null)
                eight_upper =null;// removing Bets object from memory
        }
        catch(Exception e){
            e.printStackTrace();
        }
    }
    private static void removeNineUpperbet() {
        try{
            if(nine_upper !=null)
                nine_upper =null;// removing Bets object from memory
        }
        catch(Exception e){
            e.printStackTrace();
        }
    }
    private static void removeTenUpperbet() {
        try{
            if(ten_upper !=null)
                ten_upper =null;// removing Bets object from memory
        }
        catch(Exception e){
            e.printStackTrace();
        }
    }


    /**
     * This private helper is used by removeAllBetsData for the four middle slot.
     */
    private static void removeFourMiddlebet() {
        try{
            if(four_middle !=null)
                four_middle =null;// removing Bets object from memory
        }
        catch(Exception e){
            e.printStackTrace();
        }
    }

    private static void removeFiveMiddlebet() {
        try{
            if(five_middle !=null)
                five_middle =null;// removing Bets object from memory
        }
        catch(Exception e){
            e.printStackTrace();
        }
    }
    private static void removeSixMiddlebet() {
        try{
            if(six_middle !=null)
                six_middle =null;// removing Bets object from memory
        }
        catch(Exception e){
            e.printStackTrace();
        }
    }
    private static void removeEightMiddlebet() {
        try{
            if(eight_middle !=null)
                eight_middle =null;// removing Bets object from memory
        }
        catch(Exception e){
            e.printStackTrace();
        }
    }
    private static void removeNineMiddlebet() {
        try{
            if(nine_middle !=null)
                nine_middle =null;// removing Bets object from memory
        }
        catch(Exception e){
            e.printStackTrace();
        }
    }
    private static void removeTenMiddlebet() {
        try{
            if(ten_middle !=null)
                ten_middle =null;// removing Bets object from memory
        }
        catch(Exception e){
            e.printStackTrace();
        }
    }


    /**
     * Adds one coin of the denomination picked by a selection code. The codes are 1, 5, 25, 100
     * and 500 for their own values, 11 for $1k, 15 for $5k, 125 for $25k, 1100 for $100k and 1500
     * for $500k. When that stack is already full, the coin goes to the carrying setter of the next
     * size instead, so the total always rises by the chosen coin's value.
     */
    public void setDice_value(int _selected_value)
    {
        switch(_selected_value){
            case 1:{// select the 1 coins
                if(dice_value1==4){ // already four 1s are selected then move it to next coin i.e 5s
                    // If the $5 count is also full, setDice_value5 carries again into $25. For
                    // example, with four $1 coins and four $5 coins (total 24), adding a $1 leaves
                    // both counts at 0 and one $25 coin, so the total is 25 and dice_current_bet
                    // is 25.
                    setDice_value5(1);
                    dice_value1=0;
                }else{
                    dice_value1++;
                    setDice_current_bet(1);
                }


                break;
            }
            case 5:{// select the 5 coins
                if(dice_value5==4){ // already four 5s are selected then move it to next coin i.e 25s
                    setDice_value25(1);
                    dice_value5=0;
                }else{
                    dice_value5++;
                    setDice_current_bet(5);
                }

                break;
            }
            case 11:{ // select the 1k coins
                if(dice_value1K==4){ // already four 1ks are selected then move it to next coin i.e 5k
                    setDice_value5k(1);
                    dice_value1K=0;
                }else{
                    dice_value1K++;
                    setDice_current_bet(1000);
                }
                break;
            }
            case 25:{ // select the 25s coins
                if(dice_value25==3){ // already three 25s are selected then move it to next coin i.e 100s
                    setDice_value100(1);
                    dice_value25=0;
                }else{
                    dice_value25++;
                    setDice_current_bet(25);
                }
                break;
            }
            case 15:{// select the 5k coins
                if(dice_value5k==4){ // already four 5ks are selected then move it to next coin i.e 25k
                    setDice_value25k(1);
                    dice_value5k=0;
                }else{
                    dice_value5k++;
                    setDice_current_bet(5000);
                }
                break;
            }

            case 1100:{// select the 100k coins
                if(dice_value100k ==4){ // already four 100ks are selected then move it to next coin i.e 500k
                    setDice_value500k(1);
                    dice_value100k=0;
                }else{
                    dice_value100k++;
                    setDice_current_bet(100000);
                }
                break;
            }

            // This denomination has no limit and no carry; each call adds $500k.
            case 1500:{// select the 500k coins
                dice_value500k++;
                setDice_current_bet(500000);
                break;
            }




            case 100:{// select the 100 coins
                if(dice_value100==4){ // already four 100s are selected then move it to next coin i.e 500
                    setDice_value500(1);
                    dice_value100=0;
                }else{
                    dice_value100++;
                    setDice_current_bet(100);
                }
                break;
            }
            // A stack here holds at most one $500 coin; a second one turns the pair into one $1k
            // coin.
            case 500:{// select 500 coins
                if(dice_value500==1){ // already one 500 is selected then move it to next coin i.e 1K
                    setDice_value1K(1);
                    dice_value500=0;
                }else{
                    dice_value500++;
                    setDice_current_bet(500);
                }
                break;
            }

            case 125:{// select 25k coins
                if(dice_value25k==3){ // already three 25ks are selected then move it to next coin i.e 100k
                    setDice_value100k(1);
                    dice_value25k=0;
                }else{
                    dice_value25k++;
                    setDice_current_bet(25000);
                }
                break;
            }



            // Nothing changes for an unknown code, including dice_current_bet; only the log line
            // is written.
            default:{
                Log.e("Bets Class","Sorry There is wrong selection");
            }
        }

    }



    public int getDice_value1() {
        return dice_value1;
    }
    public int getDice_value5() {
        return dice_value5;
    }
    public void setDice_value5(int dice_value5) {
        // carries one coin over from $1; the argument is ignored
        if(this.dice_value5==4){ // already four 5s are selected then move it to next coin i.e 25s
            // The carry can run several levels deep. For example, setDice_value25 may in turn
            // reach setDice_value100 and setDice_value500.
            setDice_value25(1);
            this.dice_value5=0;
        }else{
            this.dice_value5=this.dice_value5+1;
            setDice_current_bet(5);
        }
    }
    public int getDice_value25() {
        return dice_value25;
    }
    /**
     * The argument is not read; each call adds one $25 coin. The fourth $25 becomes one $100 coin,
     * so three $25 coins (75) plus one more gives 100.
     */
    public void setDice_value25(int dice_value25) {
        if(this.dice_value25==3){// already three $25 coins so move it to next coin that is $100
            setDice_value100(1);
            this.dice_value25=0;
        }else{
            this.dice_value25=this.dice_value25+1;
            setDice_current_bet(25);
        }
    }
    public int getDice_value100() {
        return dice_value100;
    }

    /**
     * The argument is not read. The fifth $100 becomes one $500 coin, so the total goes from 400
     * to 500.
     */
    public void setDice_value100(int dice_value100) {
        if(this.dice_value100==4){ // already four 100s are selected then move it to next coin i.e 500
            setDice_value500(1);
            this.dice_value100=0;
        }else{
            this.dice_value100=this.dice_value100+1;
            setDice_current_bet(100);
        }
    }

    public int getDice_value500() {
        return dice_value500;
    }
    /**
     * The argument is not read. A second $500 coin turns into one $1k coin, so the total goes from
     * 500 to 1000.
     */
    public void setDice_value500(int dice_value500) {
        if(this.dice_value500==1){ // already one 500 is selected then move it to next coin i.e 1k
            setDice_value1K(1);
            this.dice_value500=0;
        }else{
            this.dice_value500=this.dice_value500+1;
            setDice_current_bet(500);
        }
    }
    public int getDice_value1K() {
        return dice_value1K;
    }

    /**
     * The argument is not read. The fifth $1k coin becomes one $5k coin.
     */
    public void setDice_value1K(int dice_value1K) {
        if(this.dice_value1K==4){ // already four 1ks are selected then move it to next coin i.e 5k
            setDice_value5k(1);
            this.dice_value1K=0;
        }else{
            this.dice_value1K=this.dice_value1K+1;
            setDice_current_bet(1000);
        }
    }
    public int getDice_value5k() {
        return dice_value5k;
    }
    /**
     * The argument is not read. The fifth $5k coin becomes one $25k coin.
     */
    public void setDice_value5k(int dice_value5k) {
        if(this.dice_value5k==4){ // already four 5ks are selected then move it to next coin i.e 25k
            setDice_value25k(1);
            this.dice_value5k=0;
        }else{
            this.dice_value5k=this.dice_value5k+1;
            setDice_current_bet(5000);
        }
    }
    public int getDice_value25k() {
        return dice_value25k;
    }
    /**
     * The argument is not read. The fourth $25k coin becomes one $100k coin, so the total goes
     * from 75000 to 100000.
     */
    public void setDice_value25k(int dice_value25k) {
        if(this.dice_value25k==3){// already three $25k coins so move it to next coin that is $100k
            setDice_value100k(1);
            this.dice_value25k=0;
        }else{
            this.dice_value25k=this.dice_value25k+1;
            setDice_current_bet(25000);
        }
    }
    public int getDice_value100k() {
        return dice_value100k;
    }
    /**
     * The argument is not read. The fifth $100k coin becomes one $500k coin.
     */
    public void setDice_value100k(int dice_value100k) {

        if(this.dice_value100k==4){ // already four 100ks are selected then move it to next coin i.e 500k
            setDice_value500k(1);
            this.dice_value100k=0;
        }else{
            this.dice_value100k=this.dice_value100k+1;
            setDice_current_bet(100000);
        }
    }
    public int getDice_value500k() {
        return dice_value500k;
    }
    /**
     * The top of the carry chain. The argument is not read, and the count grows by one with no
     * limit.
     */
    public void setDice_value500k(int dice_value500k) {
        this.dice_value500k++;
        setDice_current_bet(500000);
    }


    /**
     * Multiplies each count by its denomination and adds the products, using int arithmetic. For
     * example, 3 of $1, 1 of $25 and 2 of $500 gives 3 + 25 + 1000 = 1028.
     */
    public int getTotalCoins(){


        int sum = (dice_value1*1)+ (dice_value5*5)+(dice_value25*25)+(dice_value100*100)+(dice_value500*500)+(dice_value1K*1000)+(dice_value5k*5000)+(dice_value25k*25000)+(dice_value100k*100000)+(dice_value500k*500000);

        return sum;
    }


    /**
     * Adds getTotalCoins over every non-null slot except the three rebet slots and returns the sum
     * as a double. An empty table returns 0.
     */
    public static double getTotalGameCoinCount(){

        double sum=0;

        if(any_craps !=null){
            sum +=any_craps.getTotalCoins();
        }

        if(passlinebet !=null){
            sum +=passlinebet.getTotalCoins();
        }
        if(passlineOddbet !=null){
            sum +=passlineOddbet.getTotalCoins();
        }

        if(dont_pass_barbet !=null){
            sum +=dont_pass_barbet.getTotalCoins();
        }
        if(dont_pass_bar_odd_bet !=null){
            sum +=dont_pass_bar_odd_bet.getTotalCoins();
        }
        if(field_bet !=null){
            sum +=field_bet.getTotalCoins();
        }
        if(come_bet !=null){
            sum +=come_bet.getTotalCoins();
        }
        if(dont_come_barbet !=null){
            sum +=dont_come_barbet.getTotalCoins();
        }
        if(big6bet !=null){
            sum +=big6bet.getTotalCoins();
        }
        if(big8bet !=null){
            sum +=big8bet.getTotalCoins();
        }
        if(fourbet !=null){
            sum +=fourbet.getTotalCoins();
        }
        if(fivebet !=null){
            sum +=fivebet.getTotalCoins();
        }
        if(sixbet !=null){
            sum +=sixbet.getTotalCoins();
        }
        if(eightbet !=null){
            sum +=eightbet.getTotalCoins();
        }
        if(ninebet !=null){
            sum +=ninebet.getTotalCoins();
        }
        if (tenbet !=null){
            sum +=tenbet.getTotalCoins();
        }
        if (eebet !=null){
            sum +=eebet.getTotalCoins();
        }
        if (ccbet !=null){
            sum +=ccbet.getTotalCoins();
        }
        if (seven_crapsbet !=null){
            sum +=seven_crapsbet.getTotalCoins();
        }
        if (double_three_bet !=null){
            sum +=double_three_bet.getTotalCoins();
        }
        if (double_five_bet !=null){
            sum +=double_five_bet.getTotalCoins();
        }
        if (double_four_bet !=null){
            sum +=double_four_bet.getTotalCoins();
        }
        if (double_two_bet !=null){
            sum +=double_two_bet.getTotalCoins();
        }

        if (one_two !=null){
            sum +=one_two.getTotalCoins();
        }
        if (double_one !=null){
            sum +=double_one.getTotalCoins();
        }
        if (double_six !=null){
            sum +=double_six.getTotalCoins();
        }
        if (six_five_first !=null){
            sum +=six_five_first.getTotalCoins();
        }
        if (six_five_second !=null){
            sum +=six_five_second.getTotalCoins();
        }

        if (four_upper !=null)
            sum+=four_upper.getTotalCoins();

        if (four_middle !=null)
            sum+=four_middle.getTotalCoins();

        if (four_lower !=null)
            sum+=four_lower.getTotalCoins();

        if (five_upper !=null)
            sum+=five_upper.getTotalCoins();

        if (five_middle !=null)
            sum+=five_middle.getTotalCoins();

        if (five_lower !=null)
            sum+=five_lower.getTotalCoins();

        if (six_upper !=null)
            sum+=six_upper.getTotalCoins();

        if (six_middle !=null)
            sum+=six_middle.getTotalCoins();

        if (six_lower !=null)
            sum+=six_lower.getTotalCoins();

        if (eight_upper !=null)
            sum+=eight_upper.getTotalCoins();

        if (eight_middle !=null)
            sum+=eight_middle.getTotalCoins();

        if (eight_lower !=null)
            sum+=eight_lower.getTotalCoins();

        if (nine_upper !=null)
            sum+=nine_upper.getTotalCoins();

        if (nine_middle !=null)
            sum+=nine_middle.getTotalCoins();

        if (nine_lower !=null)
            sum+=nine_lower.getTotalCoins();

        if (ten_upper !=null)
            sum+=ten_upper.getTotalCoins();

        if (ten_middle !=null)
            sum+=ten_middle.getTotalCoins();

        if (ten_lower !=null)
            sum+=ten_lower.getTotalCoins();


        if(come_four_bet !=null)
            sum+=come_four_bet.getTotalCoins();

        if(come_five_bet !=null)
            sum+=come_five_bet.getTotalCoins();

        if(come_six_bet !=null)
            sum+=come_six_bet.getTotalCoins();

        if(come_eight_bet !=null)
            sum+=come_eight_bet.getTotalCoins();

        if(come_nine_bet !=null)
            sum+=come_nine_bet.getTotalCoins();

        if(come_ten_bet !=null)
            sum+=come_ten_bet.getTotalCoins();


        if(come_four_odd_bet !=null)
            sum+=come_four_odd_bet.getTotalCoins();

        if(come_five_odd_bet !=null)
            sum+=come_five_odd_bet.getTotalCoins();

        if(come_six_odd_bet !=null)
            sum+=come_six_odd_bet.getTotalCoins();

        if(come_eight_odd_bet !=null)
            sum+=come_eight_odd_bet.getTotalCoins();

        if(come_nine_odd_bet !=null)
            sum+=come_nine_odd_bet.getTotalCoins();

        if(come_ten_odd_bet !=null)
            sum+=come_ten_odd_bet.getTotalCoins();

        if(dontcome_four_bet !=null)
            sum+=dontcome_four_bet.getTotalCoins();

        if(dontcome_five_bet !=null)
            sum+=dontcome_five_bet.getTotalCoins();

        if(dontcome_six_bet !=null)
            sum+=dontcome_six_bet.getTotalCoins();

        if(dontcome_eight_bet !=null)
            sum+=dontcome_eight_bet.getTotalCoins();

        if(dontcome_nine_bet !=null)
            sum+=dontcome_nine_bet.getTotalCoins();

        if(dontcome_ten_bet !=null)
            sum+=dontcome_ten_bet.getTotalCoins();

        if(dontcome_four_odd_bet !=null)
            sum+=dontcome_four_odd_bet.getTotalCoins();

        if(dontcome_five_odd_bet !=null)
            sum+=dontcome_five_odd_bet.getTotalCoins();

        if(dontcome_six_odd_bet !=null)
            sum+=dontcome_six_odd_bet.getTotalCoins();

        if(dontcome_eight_odd_bet !=null)
            sum+=dontcome_eight_odd_bet.getTotalCoins();

        if(dontcome_nine_odd_bet !=null)
            sum+=dontcome_nine_odd_bet.getTotalCoins();

        if(dontcome_ten_odd_bet !=null)
            sum+=dontcome_ten_odd_bet.getTotalCoins();



        return sum;

    }
    
    /**
     * Removes one coin of the denomination chosen by the same selection codes as setDice_value,
     * and never lets a count go below zero. It does not break a larger coin into smaller ones:
     * with only one $5 coin, decrementing code 1 changes nothing and the total stays 5.
     */
    public void decrementCoinType(int _selected_value){


        switch(_selected_value){
            case 1:{// select the 1 coins
                if(dice_value1>0) {
                    dice_value1 = dice_value1-1;
                }
                break;
            }
            case 5:{// select the 5 coins
                if(dice_value5>0) {
                    dice_value5 = dice_value5-1;
                }
                break;
            }
            case 11:{ // select the 1k coins
                if(dice_value1K>0) {
                    dice_value1K = dice_value1K-1;
                }
                break;
            }
            case 25:{ // select the 25s coins
                if(dice_value25>0) {
                    dice_value25 = dice_value25-1;
                }
                break;
            }
            case 100:{// select the 100 coins
                if(dice_value100>0) {
                    dice_value100 = dice_value100-1;
                }
                break;
            }
            case 15:{// select the 5k coins
                if(dice_value5k>0) {
                    dice_value5k = dice_value5k-1;
                }
                break;
            }
            case 125:{// select 25k coins
                if(dice_value25k>0) {
                    dice_value25k = dice_value25k-1;
                }
                break;
            }
            case 500:{// select 500 coins
                if(dice_value500>0) {
                    dice_value500 = dice_value500-1;
                }
                break;
            }
            case 1100:{// select the 100k coins
                if(dice_value100k>0) {
                    dice_value100k = dice_value100k-1;
                }
                break;
            }
            case 1500:{// select the 500k coins
                if(dice_value500k>0) {
                    dice_value500k = dice_value500k-1;
                }
                break;
            }
            default:{
                Log.e("Bets Class","wrong value for decrement");
            }
        }

        
        
    }
    
    /**
     * Returns how many coins of the chosen denomination the slot holds, not their value. For
     * example, code 125 with two $25k coins returns 2, and an unknown code returns 0.
     */
    public int getCoinAmount(int _selected_value){

        int total = 0;

        switch(_selected_value){
            case 1:{// select the 1 coins
                total = dice_value1;
                break;
            }
            case 5:{// select the 5 coins
                total = dice_value5;
                break;
            }
            case 11:{ // select the 1k coins
                total = dice_value1K;
                break;
            }
            case 25:{ // select the 25s coins
                total = dice_value25;
                break;
            }
            case 100:{// select the 100 coins
                total = dice_value100;
                break;
            }
            case 15:{// select the 5k coins
                total = dice_value5k;
                break;
            }
            case 125:{// select 25k coins
                total = dice_value25k;
                break;
            }
            case 500:{// select 500 coins
                total = dice_value500;
                break;
            }
            case 1100:{// select the 100k coins
                total = dice_value100k;
                break;
            }
            case 1500:{// select the 500k coins
                total = dice_value500k;
                break;
            }
            default:{
                break;
            }
        }
        
        return total;
    }
    
}
