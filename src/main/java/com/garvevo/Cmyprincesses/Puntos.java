/*
 * Holds one integer point as an x and y pair.
 */
package com.garvevo.Cmyprincesses;

public class Puntos {
    int x;
    int y;

    public Puntos(int x, int y) {
        this.x = x;
        this.y = y;
    }

}
