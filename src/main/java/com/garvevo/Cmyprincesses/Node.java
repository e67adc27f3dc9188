package com.garvevo.Cmyprincesses;

// node of a grid linked in four directions

public class Node
{
    /**
     * Each link starts null. A cell with no neighbour in a direction keeps null there.
     */
    public Pieza Value = null;
    public Node Right = null;
    public Node Left = null;
    public Node Down = null;
    public Node Up = null;
}
