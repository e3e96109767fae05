package com.tormemex.craps.models;

/**
 * One record on the game table's undo list: a chip of {@code total_dice} dollars
 * placed on the bet spot {@code id}.
 */
public class UndoController {
    int id = 0;
    int total_dice = 0;

    public UndoController() {
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getTotal_dice() {
        return total_dice;
    }

    public void setTotal_dice(int total_dice) {
        this.total_dice = total_dice;
    }
}
