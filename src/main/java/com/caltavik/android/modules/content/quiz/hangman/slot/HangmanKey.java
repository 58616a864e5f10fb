package com.caltavik.android.modules.content.quiz.hangman.slot;

/**
 * The letter never changes after construction; only the index can be reassigned.
 */
public final class HangmanKey {

    private char letter;
    private int index;

    public HangmanKey(char letter, int index) {
        this.letter = letter;
        this.index = index;
    }

    public char getLetter() {
        return letter;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int count) {
        index = count;
    }

    // The keyboard and the quiz view read the letter as letter()/character and the index as the
    // key's background drawable.
    public char letter() {
        return letter;
    }

    public char getCharacter() {
        return letter;
    }

    public int backgroundRes() {
        return index;
    }

    public int getBackground() {
        return index;
    }

    public void setBackground(int background) {
        index = background;
    }
}
