/*
 * Declares the storage operations the game calls: an int value read and written per record id, int
 * flags and prices addressed by category and item ID, a PNG save from pixel data, and closing the
 * store.
 */
package com.garvevo.Cmyprincesses;

public interface Database {

    void close_bd();

    void guardamos_dinero(int recid, int dinero);

    int consiguedinero(int recid);

    void savePNG(int[] colors, int width, int height);

    void set_comprada(int categoria, int ID, int valor);

    int busca_comprada(int categoria);

    /**
     * Thirteen fixed per-category lookups, c1 through c13, sit beside the generic
     * busca_comprada(int categoria).
     */
    int c1_busca_comprada();

    int c2_busca_comprada();

    int c3_busca_comprada();

    int c4_busca_comprada();

    int c5_busca_comprada();

    int c6_busca_comprada();

    int c7_busca_comprada();

    int c8_busca_comprada();

    int c9_busca_comprada();

    int c10_busca_comprada();

    int c11_busca_comprada();

    int c12_busca_comprada();

    int c13_busca_comprada();

    int GET_precio(int categoria, int ID);

    void SET_precio(int categoria, int ID);

    void SETMoney(int recid, int Money);

}
