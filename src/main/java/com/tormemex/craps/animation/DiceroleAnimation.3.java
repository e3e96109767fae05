package com.tormemex.craps.animation;

import android.os.Handler;
import com.tormemex.craps.R;
import com.tormemex.craps.sound.Soundpool;
import java.util.ArrayList;

public class DiceroleAnimation{
	private boolean sound;
	private Soundpool poolObj;
	static public int current_puck_on_position;
	private int diceVal1;
	private int diceVal2;
	private ArrayList<Integer> sound_ids;
	
	// Queues the call-out clips for a roll, starting with the "shooting for" clip of the current puck position
	private void addDiceAfterPutValue(int total_dice_value){
		
		Integer the_roll_is = R.raw.craps_the_roll_is;
		Integer pay_the_line = R.raw.craps_pay_the_line;
		
		setFirstSound();
		
		switch(total_dice_value){
		case 2: 
			sound_ids.add(R.raw.craps_snake_eyes);
			break;
		case 3:
			sound_ids.add(R.raw.craps_three);
			sound_ids.add(R.raw.craps_three_three);
			break;
		case 4:
				if(diceVal1 == diceVal2){
					sound_ids.add(R.raw.craps_four);
					sound_ids.add(R.raw.craps_hard_four);
				}else{
					sound_ids.add(R.raw.craps_four);
					sound_ids.add(R.raw.craps_easy_four);
				}
				
			if(total_dice_value == current_puck_on_position){
				sound_ids.add(pay_the_line);
			}else{
				sound_ids.add(the_roll_is); 
				sound_ids.add(R.raw.craps_four);
			}
			break;
			
		case 5:
			sound_ids.add(R.raw.craps_five);
			sound_ids.add(R.raw.craps_five_fever_five);
			
			if(total_dice_value == current_puck_on_position){
				sound_ids.add(pay_the_line);
			}else{
				sound_ids.add(the_roll_is); 
				sound_ids.add(R.raw.craps_five);
			}
			break;
		case 6: 
			if(diceVal1 == diceVal2){
				 sound_ids.add(R.raw.craps_six);
				 sound_ids.add(R.raw.craps_hard_six);
			}else{
				sound_ids.add(R.raw.craps_six);
				sound_ids.add(R.raw.craps_easy_six);
			}
			if(total_dice_value == current_puck_on_position){
				sound_ids.add(pay_the_line);
			}else{
				sound_ids.add(the_roll_is); 
				sound_ids.add(R.raw.craps_six);
			}
			break;
		case 7: 
			sound_ids.add(R.raw.craps_sevenout);
			sound_ids.add(R.raw.craps_pay_the_line);
			break;
		case 8: 
			if(diceVal1 == diceVal2){
				sound_ids.add(R.raw.craps_eight);
				sound_ids.add(R.raw.craps_hard_eight);
			}else{
				sound_ids.add(R.raw.craps_eight);
				sound_ids.add(R.raw.craps_easy_eight);
			}
			if(total_dice_value == current_puck_on_position){
				sound_ids.add(pay_the_line);
			}else{
				sound_ids.add(the_roll_is); 
				sound_ids.add(R.raw.craps_eight);
			}
			break;

		case 9: 
			sound_ids.add(R.raw.craps_nine);
			sound_ids.add(R.raw.craps_nine);
			if(total_dice_value == current_puck_on_position){
				sound_ids.add(pay_the_line);
			}else{
				sound_ids.add(the_roll_is); 
				sound_ids.add(R.raw.craps_nine);
			}
			break;

		case 10: 
			if(diceVal1 == diceVal2){
				sound_ids.add(R.raw.craps_ten);
				sound_ids.add(R.raw.craps_hard_ten);
			}else{
				sound_ids.add(R.raw.craps_ten);
				sound_ids.add(R.raw.craps_easy_ten);
			}
			if(total_dice_value == current_puck_on_position){
				sound_ids.add(pay_the_line);
			}else{
				sound_ids.add(the_roll_is); 
				sound_ids.add(R.raw.craps_ten);
			}
			break;
		case 11: 
			sound_ids.add(R.raw.craps_eleven);
			sound_ids.add(R.raw.craps_yo_eleven);
			
			sound_ids.add(the_roll_is); 
			sound_ids.add(R.raw.craps_eleven);
			
			break;
		case 12: 
			sound_ids.add(R.raw.craps_twelve);
			sound_ids.add(R.raw.craps_twelve_twelve);
			sound_ids.add(the_roll_is); 
			sound_ids.add(R.raw.craps_twelve);
			
		break;
		}
	}

	
	// Queues the "shooting for" clip that matches the current puck position, if any
	private void setFirstSound() {

		switch(current_puck_on_position){ 
		case 4:
			sound_ids.add(R.raw.craps_shooting_for_the_four);
			break;
		case 5: 
			sound_ids.add(R.raw.craps_shooting_for_the_five); 
			break;
		case 6: 
			sound_ids.add(R.raw.craps_shooting_for_the_six);
			break;
		case 8:
			sound_ids.add(R.raw.craps_shooting_for_the_eight); 
			break;
		case 9:
			sound_ids.add(R.raw.craps_shooting_for_the_nine); 
			break;
		case 10:
			sound_ids.add(R.raw.craps_shooting_for_the_ten); 
			break;
		}
	}


	// Queues the call-out clips for a roll, announcing the point for point numbers
private void addDiceIncomingValue(int total_dice_value){
		
		Integer the_point_is = R.raw.craps_the_point_is;
		Integer pay_the_line = R.raw.craps_pay_the_line;
		
		switch(total_dice_value){ 
		case 2:
			sound_ids.add(R.raw.craps_two);
			sound_ids.add(R.raw.craps_craps_two); 
			break;
		case 3:
			sound_ids.add(R.raw.craps_three);
			sound_ids.add(R.raw.craps_three_three);
			break;
		case 4:  
			if(diceVal1 == diceVal2){ 
				//4 four hard 
				sound_ids.add(R.raw.craps_four);
				sound_ids.add(the_point_is);
				sound_ids.add(R.raw.craps_hard_four);
			}else{ 
				//4 four easy
				sound_ids.add(R.raw.craps_four);
				sound_ids.add(the_point_is);
				sound_ids.add(R.raw.craps_easy_four);
			}
			break;
		case 5:
			sound_ids.add(R.raw.craps_five);
			sound_ids.add(the_point_is);
			sound_ids.add(R.raw.craps_five_fever_five); 
			break;
			
		case 6:
			if(diceVal1 == diceVal2){
				//6 six hard
				 sound_ids.add(R.raw.craps_six);
				 sound_ids.add(the_point_is);
				 sound_ids.add(R.raw.craps_hard_six); 
			}else{  
				//6 six easy
				sound_ids.add(R.raw.craps_six); 
				sound_ids.add(the_point_is);
				sound_ids.add(R.raw.craps_easy_six);
			}
			break;
		case 7:
			sound_ids.add(R.raw.craps_sevenout);
			sound_ids.add(pay_the_line);
			break;
		case 8:
			if(diceVal1 == diceVal2){
				//8 eight hard
				sound_ids.add(R.raw.craps_eight);
				sound_ids.add(the_point_is);
				sound_ids.add(R.raw.craps_hard_eight);
			}else{
				//8 eight easy
				sound_ids.add(R.raw.craps_eight);
				sound_ids.add(the_point_is);
				sound_ids.add(R.raw.craps_easy_eight);
			}
			
			break;
		case 9:
			sound_ids.add(R.raw.craps_nine);
			sound_ids.add(the_point_is);
			sound_ids.add(R.raw.craps_nine);
			break;
		case 10:
			if(diceVal1 == diceVal2){
				sound_ids.add(R.raw.craps_ten);
				sound_ids.add(the_point_is);
				sound_ids.add(R.raw.craps_hard_ten);
				
			}else{
				sound_ids.add(R.raw.craps_ten);
				sound_ids.add(the_point_is);
				sound_ids.add(R.raw.craps_easy_ten);
			}
			break;
		case 11: 
			sound_ids.add(R.raw.craps_yo_eleven); 
			sound_ids.add(pay_the_line);
			break;
		case 12:
			sound_ids.add(R.raw.craps_twelve); 
			sound_ids.add(R.raw.craps_twelve_twelve);
			break;
		}
	}

	// Plays the given sound after the given delay in milliseconds, if sound is on
	private void PlayDelaySound( final int soundID, int timeduration) {
		new Handler().postDelayed(new Runnable() { 
			@Override
			public void run() {
				if (sound && poolObj != null) {
					poolObj.playSound(soundID);
				}
			}
		}, timeduration);
	}
}
