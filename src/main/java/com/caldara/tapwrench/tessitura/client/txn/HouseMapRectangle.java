/*
 * One drawn rectangle with a position, a size, pen and brush colors, and a positioned text label.
 */
package com.caldara.tapwrench.tessitura.client.txn;

public class HouseMapRectangle {

    public int XCoordinate;

    public int YCoordinate;

    public int Height;

    public int Width;

    /**
     * Colors are boxed Integer values, so each can be null, unlike the primitive coordinates.
     */
    public Integer PenColor;

    public Integer BrushColor;

    public String TextText;

    public Integer TextColor;

    public int TextXCoordinate;

    public int TextYCoordinate;

}
