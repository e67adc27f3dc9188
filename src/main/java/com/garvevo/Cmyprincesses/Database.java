package com.garvevo.Cmyprincesses;

/**
 * Callers depend only on these signatures. Each implementer must supply all of them, including the
 * thirteen cN_busca_comprada lookups.
 */
public interface Database {

    void close_bd();

    void guardamos_dinero(int recid, int dinero);

    int consiguedinero(int recid);

    void savePNG(int[] object_array, int start_x, int start_y);

    void set_comprada(int recid, int mapa, int compromajo);

    int busca_comprada(int mapa);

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

    int GET_precio(int mapa, int precio);

    void SET_precio(int mapa, int p100);

    void SETMoney(int recid, int Money);

}
