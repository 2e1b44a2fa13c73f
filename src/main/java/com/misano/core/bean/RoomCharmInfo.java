/*
 * Mutable holder for an int value, a withHat flag and an int type, with getters, setters and a
 * toString that prints all three. The two-argument constructor leaves type at its default of 0, so
 * it must be set separately when it matters.
 */
package com.misano.core.bean;

public class RoomCharmInfo {

    private int value;
    private boolean withHat;

    private int type;

    public RoomCharmInfo() {

    }

    public RoomCharmInfo(int value, boolean withHat) {
        this.value = value;
        this.withHat = withHat;
    }

    public int getValue() {
        return value;
    }

    public void setValue(int value) {
        this.value = value;
    }

    public boolean isWithHat() {
        return withHat;
    }

    public void setWithHat(boolean withHat) {
        this.withHat = withHat;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    public String toString() {
        return "RoomCharmInfo{" +
                "value=" + value +
                ", withHat=" + withHat +
                ", type=" + type +
                '}';
    }
}
