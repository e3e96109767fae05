package com.tormemex.craps.views;

import android.widget.RelativeLayout;
import com.tormemex.craps.activities.GamePlayActivity;
import com.tormemex.craps.common.Constants;
import com.tormemex.craps.customviews.AbstractRelativeLayout;
import com.tormemex.craps.hendler.CoinParentView;
import com.tormemex.craps.models.Bets;
import com.tormemex.craps.models.RepeatBet;
import com.tormemex.craps.models.UndoController;
import java.util.ArrayList;

public class ViewGamePlay extends AbstractRelativeLayout{	
	
	private RelativeLayout anygametable, total_bid_board;
	
	private RelativeLayout passline_view,dont_pass_bar_view;
	private RelativeLayout double_one_parent_view;
	private RelativeLayout double_6_parent_view;
	private RelativeLayout one_two_parent_view;
	private RelativeLayout six_five_first_parent_view;
	private RelativeLayout six_five_second_parent_view;
	
	private RelativeLayout four_upper_parent_view, four_middle_parent_view;
	private RelativeLayout five_upper_parent_view, five_middle_parent_view;
	private RelativeLayout six_upper_parent_view, six_middle_parent_view;	
	private RelativeLayout eight_upper_parent_view, eight_middle_parent_view;
	private RelativeLayout nine_upper_parent_view, nine_middle_parent_view;
	private RelativeLayout ten_upper_parent_view, ten_middle_parent_view;
	
	private RelativeLayout field_parent_view;
	private RelativeLayout big_6_parent_view;
	private RelativeLayout big_8_parent_view;
	private RelativeLayout any_craps_parent_view;
	
	private int top_margin = 0,bet_icon_size = 0,coin_difference=0;
	private RelativeLayout layoutTopbar = null;
	private Bets bet;	
	private int _selectecd_coin;
	private int selectedID=0;
	
	private GamePlayActivity mContext;
	private ArrayList<UndoController> undolist;
	public static int[] isBetPlacedArray = new int[20];	
	private boolean isBetPlaced=false;
	
	public void designRebeatView(int id,RepeatBet  bet_) {
		selectedID = id;
		_selectecd_coin = id;
		
		switch(id){
		
			case 3 :
				/**
				 * It will show you passline view if you select passline area.
				 * */	
				Constants.PASSLINE_BET_ODD = false;
				passline_view = 
						CoinParentView.getPassLineParentView(mContext, layoutTopbar, getParamsRelative(
								68,
								RelativeLayout.LayoutParams.WRAP_CONTENT,
								400,
								550));	
				
				
				bet = Bets.newInstance(selectedID);		 
				Bets.removePassLineBet();
				
				setMainBet(this.bet,bet_);
		 
				Bets.setPassLineCoinValue(this.bet);
				total_bid_board.invalidate();
				top_margin = 20;
				bet_icon_size = 40;
				coin_difference = 5;
				double s = bet_.getTotalCoins();
				if(s>0){
					isBetPlacedArray[5] = (int)s;
					getAmount(Double.parseDouble("1"), items_count[5]);
				}
				coinCalculationForRebeat(bet,selectedID,passline_view,bet_icon_size);
			
				break;
				
			case 11 : 
				/**
				 * it will show you donot passline view.
				 * */	
				Constants.DONT_PASSLINE_BET_ODD = false;
				dont_pass_bar_view = 
						CoinParentView.getDontPassBarParentView(mContext, layoutTopbar, getParamsRelative(
								68,
								RelativeLayout.LayoutParams.WRAP_CONTENT,
								400,
								490));
				
				bet = Bets.newInstance(selectedID);		 
				Bets.removeDontPassLineBet();
		 
				setMainBet(bet,bet_);
				
				Bets.setDontPassLineCoinValue(this.bet);
				total_bid_board.invalidate();
				top_margin = 20;
				bet_icon_size = 40;
				coin_difference = 5;
				
				double t = bet_.getTotalCoins();
				if(t>0){
					isBetPlacedArray[6] = (int)t;
					getAmount(Double.parseDouble("1"), items_count[6]);	
				}
				coinCalculationForRebeat(bet,selectedID,dont_pass_bar_view,bet_icon_size);
		
				break;
				
			case 23 :
				/*
				 *@param anygametable is the parent of all the relativelayout image of coin. 
				 *
				 */
				double_one_parent_view = 
					CoinParentView.getDouble_1_ParentView(mContext, anygametable, getParamsRelative(
							68,
							RelativeLayout.LayoutParams.WRAP_CONTENT,
							115,
							148));	
				
				bet = Bets.newInstance(selectedID);
				Bets.removeDouble_1_bet();
				
				setMainBet(this.bet,bet_);
				
				Bets.setDouble_oneCoinValue(this.bet);
				top_margin = 20;
				bet_icon_size = 25;
				coin_difference = 3;
				selectedID=23;
				
				coinCalculationForRebeat(bet,23,double_one_parent_view,25);
				
				break;
				
			case 24 :
				/**
				 * It will show double 6 on the game table.
				 * */	
				double_6_parent_view = 
					CoinParentView.getDouble_6_ParentView(mContext, anygametable, getParamsRelative(
							68,
							RelativeLayout.LayoutParams.WRAP_CONTENT,
							195,
							148));		
				bet = Bets.newInstance(selectedID);
				Bets.removeDouble_6_bet();
			
				setMainBet(this.bet,bet_);
				
				Bets.setDouble_sixCoinValue(this.bet);
				top_margin = 20;
				bet_icon_size = 25;
				coin_difference = 3;
				selectedID=24;
				double s1 = bet_.getTotalCoins();
				if(s1>0){
					isBetPlacedArray[17] = (int)s1;
					getAmount(Double.parseDouble("1"), items_count[17]);
				}
		
				coinCalculationForRebeat(bet,selectedID,double_6_parent_view,bet_icon_size);
				
				break;
				
			case 25 :
				/**
				 * It will show 1_2 box on the table.
				 * */	
				one_two_parent_view = 
					CoinParentView.get_1_2_ParentView(mContext, anygametable, getParamsRelative(
							68,
							RelativeLayout.LayoutParams.WRAP_CONTENT,
							35,
							148));	
				
					bet = Bets.newInstance(selectedID);				
					Bets.remove_1_2_bet();
				
					setMainBet(this.bet,bet_);
					
					Bets.set_1_2_CoinValue(this.bet);
					top_margin = 20;
					bet_icon_size = 25;
					coin_difference = 3;
					selectedID=25;
		
					coinCalculationForRebeat(bet,25,one_two_parent_view,25);
					
					break;
				
			case 26 :
				/**
				 * It will show 6_5_1 box on the table.
				 * */	
				six_five_first_parent_view = 
					CoinParentView.get_6_5_first_ParentView(mContext, anygametable, getParamsRelative(
							68,
							RelativeLayout.LayoutParams.WRAP_CONTENT,
							50,
							200));	
				
					bet = Bets.newInstance(selectedID);			 
					Bets.remove_6_5_1_bet();
				
					setMainBet(this.bet,bet_);
					
					Bets.set_6_5_firstCoinValue(this.bet);
					top_margin = 20;
					bet_icon_size = 25;
					coin_difference = 3;
					selectedID=26;
					double s2 = bet_.getTotalCoins();
					if(s2>0){
						isBetPlacedArray[16] = (int)s2;
						getAmount(Double.parseDouble("1"), items_count[16]);
					}
		
					coinCalculationForRebeat(bet,selectedID,six_five_first_parent_view,bet_icon_size);
					
					break;
					
			case 27 :
				/**
				 * It will show 6_5_2 box on the table.
				 * */	
				six_five_second_parent_view = 
					CoinParentView.get_6_5_second_ParentView(mContext, anygametable, getParamsRelative(
							68,
							RelativeLayout.LayoutParams.WRAP_CONTENT,
							180,
							200));	
				
					bet = Bets.newInstance(selectedID);				
					Bets.remove_6_5_2_bet();
				
					setMainBet(this.bet,bet_);
					
					Bets.set_6_5_secondCoinValue(this.bet);
					top_margin = 20;
					bet_icon_size = 25;
					coin_difference = 3;
					selectedID=27;
					double s3 = bet_.getTotalCoins();
					if(s3>0){
						isBetPlacedArray[16] = (int)s3;
						getAmount(Double.parseDouble("1"), items_count[16]);
					}
		
					coinCalculationForRebeat(bet,selectedID,six_five_second_parent_view,bet_icon_size);
					
					break;
				
			case 33 : 
					
					four_upper_parent_view =  
						CoinParentView.getFourUpperParentView(mContext, layoutTopbar, getParamsRelative(
								68,
								RelativeLayout.LayoutParams.WRAP_CONTENT,
								410,
								134));					
				
					bet = Bets.newInstance(selectedID);	 
					Bets.removeFourUpper();
					
					setMainBet(this.bet,bet_);
					
					Bets.setFourUpperCoinValue(this.bet);
					top_margin = 20;
					bet_icon_size = 30;
					coin_difference = 4;
					selectedID=33;
					coinCalculationForRebeat(bet,selectedID,four_upper_parent_view,bet_icon_size);
					
					break;
					
			case 34 : 
				
					four_middle_parent_view = 
					CoinParentView.getFourMiddleParentView(mContext, layoutTopbar, getParamsRelative(
							68,
							RelativeLayout.LayoutParams.WRAP_CONTENT,
							414,
							164));	
					
					bet = Bets.newInstance(selectedID);				
					Bets.removeFourMiddle();
					
					setMainBet(this.bet,bet_);
					
					Bets.setFourMiddleCoinValue(this.bet);
					top_margin = 20;
					bet_icon_size = 20;
					coin_difference = 2;
					
					selectedID = 34;
					coinCalculationForRebeat(bet,selectedID,four_middle_parent_view,bet_icon_size);
				
					break;
					
		case 36 : 
				/**
				 * *it will show fiveUpper view on table.
				 */				
				five_upper_parent_view = CoinParentView.getFiveUpperParentView(mContext,
						layoutTopbar, getParamsRelative(
								68,
								RelativeLayout.LayoutParams.WRAP_CONTENT, 515,
								134));

				bet = Bets.newInstance(selectedID);
				Bets.removeFiveUpper();
				setMainBet(this.bet,bet_);

				Bets.setFiveUpperCoinValue(this.bet);
				top_margin = 20;
				bet_icon_size = 30;
				coin_difference = 4;
				selectedID = 36;
				coinCalculationForRebeat(bet, selectedID,
						five_upper_parent_view, bet_icon_size);

				break;
		case 37 : 
				/**
				 * *it will show fiveMiddle view on table.
				 */				
				five_middle_parent_view = CoinParentView.getFiveMiddleParentView(mContext, layoutTopbar, getParamsRelative(
						68,
						RelativeLayout.LayoutParams.WRAP_CONTENT, 
						520,
						164));

				bet = Bets.newInstance(selectedID);
				Bets.removeFiveMiddle();
				
				setMainBet(this.bet,bet_);

				Bets.setFiveMiddleCoinValue(this.bet);
				top_margin = 20;
				bet_icon_size = 20;
				coin_difference = 2;
				selectedID = 37;
				coinCalculationForRebeat(bet, selectedID,
						five_middle_parent_view, bet_icon_size);

				break;	
				
		case 39 : 
				
				six_upper_parent_view = 
						CoinParentView.getSixUpperParentView(mContext, layoutTopbar, getParamsRelative(
								68,
								RelativeLayout.LayoutParams.WRAP_CONTENT,
								620,
								134));			
				bet = Bets.newInstance(selectedID);		
				Bets.removeSixUpper();
				
				setMainBet(this.bet,bet_);
				
				Bets.setSixUpperCoinValue(this.bet);
				top_margin = 20;
				bet_icon_size = 30;
				coin_difference = 4;
				selectedID=39;
		
				coinCalculationForRebeat(bet,selectedID,six_upper_parent_view,bet_icon_size);
				
				break;
				
			case 40 : 
				
				six_middle_parent_view = 
						CoinParentView.getSixMiddleParentView(mContext, layoutTopbar, getParamsRelative(
								68,
								RelativeLayout.LayoutParams.WRAP_CONTENT,
								625,
								164));		
				
				bet = Bets.newInstance(selectedID);	
				Bets.removeSixMiddle();	
				
				setMainBet(this.bet,bet_);
				
				Bets.setSixMiddleCoinValue(this.bet);
				top_margin = 20;
				bet_icon_size = 20;
				coin_difference = 2;
				selectedID=40;
		
				coinCalculationForRebeat(bet,selectedID,six_middle_parent_view,bet_icon_size);
				
				break;	
			
			case 42 : 
				/**
				 * *it will show eightUpper view on table.
				 * */	
				eight_upper_parent_view =  
						CoinParentView.getEightUpperParentView(mContext, layoutTopbar, getParamsRelative(
								68,
								RelativeLayout.LayoutParams.WRAP_CONTENT,
								725,
								134));					
			 
				bet = Bets.newInstance(selectedID);				
				Bets.removeEightUpper();
				
				setMainBet(this.bet,bet_);
				
				Bets.setEightUpperCoinValue(this.bet);
				top_margin = 20;
				bet_icon_size = 30;
				coin_difference = 4;
				selectedID = 42;
				coinCalculationForRebeat(bet,selectedID,eight_upper_parent_view,bet_icon_size);
				
				break;	
				
			case 43 :
				/**
				 * *it will show eightMiddle view on table.
				 * */	
				eight_middle_parent_view = 
						CoinParentView.getEightMiddleParentView(mContext,  layoutTopbar, getParamsRelative(
								68,
								RelativeLayout.LayoutParams.WRAP_CONTENT,
								730,
								164));	
				
				bet = Bets.newInstance(selectedID);				
				Bets.removeEightMiddle();
				
				
				setMainBet(this.bet,bet_);
				
				Bets.setEightMiddleCoinValue(this.bet);
				top_margin = 20;
				bet_icon_size = 20;
				coin_difference = 2;
				
				selectedID = 43;
		
				coinCalculationForRebeat(bet,selectedID,eight_middle_parent_view,bet_icon_size);
				
				break;
				
			case 45 : 
				/**
				 * *it will show nineUpper view on table.
				 */	
				nine_upper_parent_view =  
						CoinParentView.getNineUpperParentView(mContext, layoutTopbar, getParamsRelative(
								68,
								RelativeLayout.LayoutParams.WRAP_CONTENT,
								830,
								134));					
				
				
				bet = Bets.newInstance(selectedID);				
				Bets.removeNineUpper();
				
				setMainBet(this.bet,bet_);
				
				Bets.setNineUpperCoinValue(this.bet);
				top_margin = 20;
				bet_icon_size = 30;
				coin_difference = 4;
				selectedID = 45;
		
				coinCalculationForRebeat(bet,selectedID,nine_upper_parent_view,bet_icon_size);
				
				break;
				
			case 46 : 
				/**
				 * *it will show nineMiddle view on table.
				 * */	
				nine_middle_parent_view = 
						CoinParentView.getNineMiddleParentView(mContext, layoutTopbar, getParamsRelative(
								68,
								RelativeLayout.LayoutParams.WRAP_CONTENT,
								835,
								164));	
				
				bet = Bets.newInstance(selectedID);					 
				Bets.removeNineMiddle();
				
				
				setMainBet(this.bet,bet_);
				
				Bets.setNineMiddleCoinValue(this.bet);
				top_margin = 20;
				bet_icon_size = 20;
				coin_difference = 2;
				selectedID = 46;
		
				coinCalculationForRebeat(bet,selectedID,nine_middle_parent_view,bet_icon_size);
				
				break;

			case 48 : 
				/**
				 * *it will show tenUpper view on table.
				 */	
				ten_upper_parent_view =  
						CoinParentView.getTenUpperParentView(mContext, layoutTopbar, getParamsRelative(
								68,
								RelativeLayout.LayoutParams.WRAP_CONTENT,
								935,
								134));					
				
				bet = Bets.newInstance(selectedID);				
				Bets.removeTenUpper();
				
				setMainBet(this.bet,bet_);
				
				Bets.setTenUpperCoinValue(this.bet);
				top_margin = 20;
				bet_icon_size = 30;
				coin_difference = 4;
				selectedID = 48;	
				coinCalculationForRebeat(bet,selectedID,ten_upper_parent_view,bet_icon_size);
				
				break;
				
			case 49 : 
				/**
				 * *it will show tenMiddle view on table.
				 * */	
				ten_middle_parent_view = 
						CoinParentView.getTenMiddleParentView(mContext, layoutTopbar, getParamsRelative(
								68,
								RelativeLayout.LayoutParams.WRAP_CONTENT,
								940,
								164));								
				
				bet = Bets.newInstance(selectedID);				
				Bets.removeTenMiddle();
				
				setMainBet(this.bet,bet_);
				
				Bets.setTenMiddleCoinValue(this.bet);
				top_margin = 20;
				bet_icon_size = 20;
				coin_difference = 2;
				selectedID = 49;
		
				coinCalculationForRebeat(bet,selectedID,ten_middle_parent_view,bet_icon_size);
				
				break;
				
			case 13 :  
				
				field_parent_view = 
						CoinParentView.getFieldParentView(mContext, layoutTopbar, getParamsRelative(
								68,
								RelativeLayout.LayoutParams.WRAP_CONTENT,
								574,
								434));			
				
				bet = Bets.newInstance(selectedID);				
				Bets.removeFieldBet();
				
				
				setMainBet(this.bet,bet_);
		 
				Bets.setFieldCoinValue(this.bet);
				top_margin = 20;
				bet_icon_size = 40;
				coin_difference = 5;
				double s6 = bet_.getTotalCoins();
				if(s6>0){
					isBetPlacedArray[7] = (int)s6;
					getAmount(Double.parseDouble("1"), items_count[7]);
				}
		
				coinCalculationForRebeat(bet,selectedID,field_parent_view,bet_icon_size);
				
				break;
				
			case 14:
				
				big_6_parent_view = 
					CoinParentView.getBig6ParentView(mContext, layoutTopbar, getParamsRelative(
							68,
							RelativeLayout.LayoutParams.WRAP_CONTENT,
							220,
							415));			
				bet = Bets.newInstance(_selectecd_coin);
				Bets.removeBig6Bet();
				
				
				setMainBet(this.bet,bet_);
		 
				Bets.setBig6CoinValue(this.bet);
				top_margin = 20;
				bet_icon_size = 40;
				coin_difference = 5;
				selectedID=14;
				double s7 = bet_.getTotalCoins();
				if(s7>0){
					isBetPlacedArray[8] = (int)s7;
					getAmount(Double.parseDouble("1"), items_count[8]);
				}
		
				coinCalculationForRebeat(bet,selectedID,big_6_parent_view,bet_icon_size);
				
				break;
				
			case 15:
				
				big_8_parent_view = 
					CoinParentView.getBig8ParentView(mContext, layoutTopbar, getParamsRelative(
							68,
							RelativeLayout.LayoutParams.WRAP_CONTENT,
							265,
							480));			
				bet = Bets.newInstance(_selectecd_coin);
				Bets.removeBig8Bet();
				
				
				setMainBet(this.bet,bet_);
		 
				Bets.setBig8CoinValue(this.bet);
				top_margin = 20;
				bet_icon_size = 40;
				coin_difference = 5;
				selectedID=15;
				double s8 = bet_.getTotalCoins();
				if(s8>0){
					isBetPlacedArray[9] = (int)s8;
					getAmount(Double.parseDouble("1"), items_count[9]);
				}
		
				coinCalculationForRebeat(bet,selectedID,big_8_parent_view,bet_icon_size);
				
				break;
			
			case 30 : 
				
				// 115 left
				/**
				 * it will show any craps view on table.
				 * */	
				any_craps_parent_view = 
					CoinParentView.getAnyCraps_ParentView(mContext, anygametable, getParamsRelative(
							68,
							RelativeLayout.LayoutParams.WRAP_CONTENT,
							115,
							230));	
				
				bet = Bets.newInstance(selectedID);			 
				Bets.removeAnybet();
				
				
				
				setMainBet(this.bet,bet_);
				
				Bets.setAnyCoinValue(this.bet);
				top_margin = 20;
				bet_icon_size = 25;
				coin_difference = 3;
				selectedID=30;
				double s9 = bet_.getTotalCoins();
				if(s9>0){
					isBetPlacedArray[18] = (int)s9;
					getAmount(Double.parseDouble("1"), items_count[18]);
				}
		
				coinCalculationForRebeat(bet,selectedID,any_craps_parent_view,bet_icon_size);
				
				break;
				
			default:
				break;
		}
		
		setTuningBet((long)bet_.getTotalCoins());
	}
	
	private void setMainBet(Bets bet2, RepeatBet bet_) {
		bet.setDiceValue1(bet_.getDice_value1());
		bet.setDiceValue5(bet_.getDice_value5());
		bet.setDiceValue25(bet_.getDice_value25());
		bet.setDiceValue100(bet_.getDice_value100());
		bet.setDiceValue500(bet_.getDice_value500());
		bet.setDiceValue1k(bet_.getDice_value1K());
		bet.setDiceValue5k(bet_.getDice_value5k());
		bet.setDiceValue25k(bet_.getDice_value25k());
		bet.setDiceValue100k(bet_.getDice_value100k());
		bet.setDiceValue500k(bet_.getDice_value500k());
	}
	
	private synchronized void setUndoBets(int _id,int _count){
		System.out.println("Undo Bet Id : "+_id +" count : "+_count);
		isBetPlaced=true;		
			UndoController undoc = new UndoController();
			undoc.setId(_id);
			undoc.setTotal_dice(_count);
			undolist.add(undoc);
			
	}
	
}
