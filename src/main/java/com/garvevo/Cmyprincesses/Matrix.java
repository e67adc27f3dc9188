package com.garvevo.Cmyprincesses;

/**
 * The puzzle board: a rows x cols grid of Nodes linked Right/Left/Up/Down, each holding the Pieza
 * placed in it (null = empty).
 */
public class Matrix
{
    private final Node[][] nodes;

    public Matrix(int rows, int cols)
    {
        nodes = new Node[rows][cols];
        for (int r = 0; r < rows; r++)
            for (int c = 0; c < cols; c++)
            {
                nodes[r][c] = new Node();
                if (c > 0)
                {
                    nodes[r][c].Left = nodes[r][c - 1];
                    nodes[r][c - 1].Right = nodes[r][c];
                }
                if (r > 0)
                {
                    nodes[r][c].Down = nodes[r - 1][c];
                    nodes[r - 1][c].Up = nodes[r][c];
                }
            }
    }

    public Pieza GetValue(int row, int col)
    {
        return nodes[row][col].Value;
    }

    public void SetValue(int row, int col, Pieza value)
    {
        nodes[row][col].Value = value;
    }
}
