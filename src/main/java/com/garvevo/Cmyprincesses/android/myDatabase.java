/*
 * Stores a coin balance and fifteen item categories in one SQLite database through Android's
 * SQLiteOpenHelper. On first creation it builds a one-row Monedero table and the tables c1 to c15,
 * and fills each category table with OBJETOS rows that hold a bought flag and a randomly drawn
 * price. Most public methods open the helper's shared database and run one parameterised query or
 * update on a single row chosen by its id column. They return either the value read or the number
 * of rows changed. The busca_comprada methods instead search a category for a row flagged as
 * bought. No method touches more than one table, so the caller decides the order of calls when a
 * purchase spans the balance, a price and a flag.
 */
package com.garvevo.Cmyprincesses.android;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.Random;

/**
 * Helper for the database file BDHadasyPrincesas at schema version 1; SQLiteOpenHelper waits until
 * the first getReadableDatabase or getWritableDatabase call to create or open that file.
 */
public class myDatabase extends SQLiteOpenHelper { 
    /**
     * Name of the database file passed to SQLiteOpenHelper; changing it makes the helper create
     * and seed a new database instead of opening the one already on the device.
     */
    static final String dbName="BDHadasyPrincesas";

    // MONEDAS
    static final String tMonedero="Monedero";
    /**
     * Column in Monedero that holds the coin balance; getmoney reads it and setmoney overwrites
     * it.
     */
    static final String money="monedas";
    /**
     * Integer primary key of Monedero; onCreate inserts only the row whose key is 1, and getmoney
     * and setmoney reach that row by this value.
     */
    static final String fLevelID="levelNum";
    /**
     * Declared TEXT, so onCreate seeds it with the string false rather than a number or a boolean.
     */
    static final String fLevelBeat="levelBeat";
    /**
     * Also TEXT and seeded with the string 0, so any reader has to convert it before comparing or
     * adding.
     */
    static final String fLevelScore="levelScore";

    //Forma 1
    static final String c1="c1";
    /**
     * Integer primary key of c1; the seed gives ids 0 to OBJETOS-1, and these are the values every
     * c1 method expects as ID.
     */
    static final String c1_id="id_c1";
    /**
     * Holds the same text as campo_comprado, so the seeding loop, which writes through
     * campo_comprado, fills this same column.
     */
    static final String c1_comprado="comprado";
    /**
     * Holds the same text as campo_precio, which the seeding loop uses when it stores each c1
     * price.
     */
    static final String c1_precio="precio";

    //Forma 2
    static final String c2="c2";
    /**
     * Each category table from c2 to c15 repeats the layout of c1: an id primary key plus the
     * columns comprado and precio, with the same two column names in every table.
     */
    static final String c2_id="id_c2";
    static final String c2_comprado="comprado";
    static final String c2_precio="precio";

    //Forma 3
    static final String c3="c3";
    static final String c3_id="id_c3";
    static final String c3_comprado="comprado";
    static final String c3_precio="precio";

    //Forma 4
    static final String c4="c4";
    static final String c4_id="id_c4";
    static final String c4_comprado="comprado";
    static final String c4_precio="precio";

    //Forma 5
    static final String c5="c5";
    static final String c5_id="id_c5";
    static final String c5_comprado="comprado";
    static final String c5_precio="precio";

    //Forma 6
    static final String c6="c6";
    static final String c6_id="id_c6";
    static final String c6_comprado="comprado";
    static final String c6_precio="precio";

    //Forma 7
    static final String c7="c7";
    static final String c7_id="id_c7";
    static final String c7_comprado="comprado";
    static final String c7_precio="precio";

    //Forma 8
    static final String c8="c8";
    /**
     * The column name is id_85 as written; c8 is created and queried only through this constant,
     * so changing its text would stop it matching the column in databases that already exist.
     */
    static final String c8_id="id_85";
    static final String c8_comprado="comprado";
    static final String c8_precio="precio";

    //Forma 9
    static final String c9="c9";
    static final String c9_id="id_c9";
    static final String c9_comprado="comprado";
    static final String c9_precio="precio";

    //Forma 10
    static final String c10="c10";
    static final String c10_id="id_c10";
    static final String c10_comprado="comprado";
    static final String c10_precio="precio";

    //Forma 11
    static final String c11="c11";
    static final String c11_id="id_c11";
    static final String c11_comprado="comprado";
    static final String c11_precio="precio";

    //Forma 12
    static final String c12="c12";
    static final String c12_id="id_c12";
    static final String c12_comprado="comprado";
    static final String c12_precio="precio";

    //Forma 13
    static final String c13="c13";
    static final String c13_id="id_c13";
    static final String c13_comprado="comprado";
    static final String c13_precio="precio";

    //Forma 14
    static final String c14="c14";
    static final String c14_id="id_c14";
    static final String c14_comprado="comprado";
    static final String c14_precio="precio";

    //Forma 15
    static final String c15="c15";
    static final String c15_id="id_c15";
    static final String c15_comprado="comprado";
    static final String c15_precio="precio";

    // =================================================================
    static final String campo_comprado="comprado";
    static final String campo_precio="precio";

    /**
     * Number of rows seeded in each category table by onCreate; the default of 20 gives ids 0 to
     * 19. It is read only when tables are seeded, so a later change adds or removes no rows in an
     * existing database. Callers must pass ids inside the seeded range, because the getters read
     * the first result row without checking that it exists.
     */
    public static int OBJETOS=20;

    /**
     * Passes a null CursorFactory and version 1; a higher version would make SQLiteOpenHelper call
     * onUpgrade the next time an existing file is opened.
     */
    public myDatabase(Context context) {
        super(context, dbName, null, 1);
    }

    /**
     * SQLiteOpenHelper runs this when no database file exists, inside the transaction it opens for
     * creation, so the tables and seed rows are committed together; onUpgrade also calls it
     * directly.
     */
    @Override
    public void onCreate(SQLiteDatabase db) {

        // The key column is levelNum, but this class inserts only one wallet row, the one with key
        // 1.
        String createMonedero= "CREATE TABLE IF NOT EXISTS "+tMonedero+
                               " ("+fLevelID+" INTEGER PRIMARY KEY ,"
                                   +money+" INTEGER, "
                                   +fLevelBeat+" TEXT, "
                                   +fLevelScore+" TEXT)";

        // IF NOT EXISTS lets onUpgrade call onCreate again without failing on the tables it did
        // not drop.
        db.execSQL(createMonedero);

        // The id is an INTEGER PRIMARY KEY, so SQLite uses it as the rowid and rejects a second
        // row that has the same id.
        String create_c1= "CREATE TABLE IF NOT EXISTS "+c1+
                " ("+c1_id+" INTEGER PRIMARY KEY ,"
                +c1_comprado+" INTEGER, "
                +c1_precio+" INTEGER)";

        db.execSQL(create_c1);

        String create_c2= "CREATE TABLE IF NOT EXISTS "+c2+
                " ("+c2_id+" INTEGER PRIMARY KEY ,"
                +c2_comprado+" INTEGER, "
                +c2_precio+" INTEGER)";

        db.execSQL(create_c2);

        String create_c3= "CREATE TABLE IF NOT EXISTS "+c3+
                " ("+c3_id+" INTEGER PRIMARY KEY ,"
                +c3_comprado+" INTEGER, "
                +c3_precio+" INTEGER)";

        db.execSQL(create_c3);

        String create_c4= "CREATE TABLE IF NOT EXISTS "+c4+
                " ("+c4_id+" INTEGER PRIMARY KEY ,"
                +c4_comprado+" INTEGER, "
                +c4_precio+" INTEGER)";

        db.execSQL(create_c4);

        String create_c5= "CREATE TABLE IF NOT EXISTS "+c5+
                " ("+c5_id+" INTEGER PRIMARY KEY ,"
                +c5_comprado+" INTEGER, "
                +c5_precio+" INTEGER)";

        db.execSQL(create_c5);

        String create_c6= "CREATE TABLE IF NOT EXISTS "+c6+
                " ("+c6_id+" INTEGER PRIMARY KEY ,"
                +c6_comprado+" INTEGER, "
                +c6_precio+" INTEGER)";

        db.execSQL(create_c6);

        String create_c7= "CREATE TABLE IF NOT EXISTS "+c7+
                " ("+c7_id+" INTEGER PRIMARY KEY ,"
                +c7_comprado+" INTEGER, "
                +c7_precio+" INTEGER)";

        db.execSQL(create_c7);

        String create_c8= "CREATE TABLE IF NOT EXISTS "+c8+
                " ("+c8_id+" INTEGER PRIMARY KEY ,"
                +c8_comprado+" INTEGER, "
                +c8_precio+" INTEGER)";

        db.execSQL(create_c8);

        String create_c9= "CREATE TABLE IF NOT EXISTS "+c9+
                " ("+c9_id+" INTEGER PRIMARY KEY ,"
                +c9_comprado+" INTEGER, "
                +c9_precio+" INTEGER)";

        db.execSQL(create_c9);

        String create_c10= "CREATE TABLE IF NOT EXISTS "+c10+
                " ("+c10_id+" INTEGER PRIMARY KEY ,"
                +c10_comprado+" INTEGER, "
                +c10_precio+" INTEGER)";

        db.execSQL(create_c10);

        String create_c11= "CREATE TABLE IF NOT EXISTS "+c11+
                " ("+c11_id+" INTEGER PRIMARY KEY ,"
                +c11_comprado+" INTEGER, "
                +c11_precio+" INTEGER)";

        db.execSQL(create_c11);

        String create_c12= "CREATE TABLE IF NOT EXISTS "+c12+
                " ("+c12_id+" INTEGER PRIMARY KEY ,"
                +c12_comprado+" INTEGER, "
                +c12_precio+" INTEGER)";

        db.execSQL(create_c12);

        String create_c13= "CREATE TABLE IF NOT EXISTS "+c13+
                " ("+c13_id+" INTEGER PRIMARY KEY ,"
                +c13_comprado+" INTEGER, "
                +c13_precio+" INTEGER)";

        db.execSQL(create_c13);

        String create_c14= "CREATE TABLE IF NOT EXISTS "+c14+
                " ("+c14_id+" INTEGER PRIMARY KEY ,"
                +c14_comprado+" INTEGER, "
                +c14_precio+" INTEGER)";

        db.execSQL(create_c14);

        String create_c15= "CREATE TABLE IF NOT EXISTS "+c15+
                " ("+c15_id+" INTEGER PRIMARY KEY ,"
                +c15_comprado+" INTEGER, "
                +c15_precio+" INTEGER)";

        // All fifteen category tables exist before any seed row is inserted below.
        db.execSQL(create_c15);

        //==========================================================

        ContentValues init_monedero= new ContentValues();
        // Key 1 is the ID that getmoney and setmoney must receive to reach this row.
        init_monedero.put(fLevelID,1);
        // Starting balance of 1500 coins, available before any purchase is made.
        init_monedero.put(money,1500);
        // Stored as the text false, to match the TEXT type of the column.
        init_monedero.put(fLevelBeat,"false");
        init_monedero.put(fLevelScore,"0");

        // On an upgrade the table was dropped just before this, so the row is inserted anew and
        // any earlier balance is replaced by 1500.
        db.insert(tMonedero,null,init_monedero);

        // ============================ CATEGORIA c1 ===========================
        ContentValues init_c1= new ContentValues();
        int i=0;
        // inicio is the lowest price in the current category; each later block assigns it again
        // before its loop, except c13, which does not read it.
        int inicio=480;

        // One ContentValues is reused across iterations; every key is put again each time, so each
        // insert carries only the current row's id, flag and price.
        for(i=0;i<OBJETOS;i++) {
            init_c1.put(c1_id, i);
            // Row 0 of c1 starts out bought, so c1_busca_comprada and c1_get_comprada(0) both
            // report it on a new database.
            if (i == 0)
                init_c1.put(campo_comprado, 1);
            else
                init_c1.put(campo_comprado, 0);

            // nextInt(20) yields 0 to 19, so c1 prices run from 480 to 499; a draw of 7 gives 487.
            // Prices are drawn once here and stored, so they stay the same across sessions.
            init_c1.put(campo_precio, inicio + new Random().nextInt(20));
            // With the default OBJETOS, c1 receives ids 0 to 19 in that order.
            db.insert(c1, null, init_c1);
        }

        // ============================ CATEGORIA c2 ===========================
        ContentValues init_c2= new ContentValues();
        i=0;
        // c2 prices are 420 plus a draw of 0 to 129, which gives 420 to 549.
        inicio=420;

        for(i=0;i<OBJETOS;i++) {
            init_c2.put(c2_id, i);
            // No c2 row starts bought, so c2_busca_comprada returns -1 until a caller marks one.
            init_c2.put(campo_comprado, 0);
            init_c2.put(campo_precio,inicio+new Random().nextInt(130));
            db.insert(c2,null,init_c2);
        }

        // ============================ CATEGORIA c3 ===========================
        ContentValues init_c3= new ContentValues();
        i=0;
        // c3 prices are 400 plus a draw of 0 to 79, which gives 400 to 479.
        inicio=400;

        for(i=0;i<OBJETOS;i++) {
            init_c3.put(c3_id, i);
            init_c3.put(campo_comprado, 0);
            init_c3.put(campo_precio,inicio+new Random().nextInt(80));
            db.insert(c3,null,init_c3);
        }

        // ============================ CATEGORIA c4 ===========================
        ContentValues init_c4= new ContentValues();
        i=0;
        // c4 prices are 380 plus a draw of 0 to 119, which gives 380 to 499.
        inicio=380;

        for(i=0;i<OBJETOS;i++) {
            init_c4.put(c4_id, i);
            init_c4.put(campo_comprado, 0);
            init_c4.put(campo_precio,inicio+new Random().nextInt(120));
            db.insert(c4,null,init_c4);
        }

        // ============================ CATEGORIA c5 ===========================
        ContentValues init_c5= new ContentValues();
        i=0;
        // c5 prices are 400 plus a draw of 0 to 99, which gives 400 to 499.
        inicio=400;

        for(i=0;i<OBJETOS;i++) {
            init_c5.put(c5_id, i);
            init_c5.put(campo_comprado, 0);
            init_c5.put(campo_precio,inicio+new Random().nextInt(100));
            db.insert(c5,null,init_c5);
        }

        // ============================ CATEGORIA c6 ===========================
        ContentValues init_c6= new ContentValues();
        i=0;
        // c6 prices are 900 plus a draw of 0 to 89, which gives 900 to 989.
        inicio=900;

        for(i=0;i<OBJETOS;i++) {
            init_c6.put(c6_id, i);
            init_c6.put(campo_comprado, 0);
            init_c6.put(campo_precio,inicio+new Random().nextInt(90));
            db.insert(c6,null,init_c6);
        }

        // ==================================== c7 ====================================
        ContentValues init_c7= new ContentValues();
        i=0;
        inicio=500;

        for(i=0;i<OBJETOS;i++) {
            init_c7.put(c7_id, i);
            init_c7.put(campo_comprado, 0);
            // Row 0 of c7 gets price 0 but is not marked bought; rows 1 to 19 cost 500 plus a draw
            // of 0 to 99, so an offset of 42 gives 542.
            init_c7.put(campo_precio,(i == 0) ? 0 : inicio+new Random().nextInt(100));
            db.insert(c7,null,init_c7);
        }

        // ==================================== c8 ====================================
        ContentValues init_c8= new ContentValues();
        i=0;
        inicio=500;

        for(i=0;i<OBJETOS;i++) {
            init_c8.put(c8_id, i);
            init_c8.put(campo_comprado, 0);
            // c8 follows the rule of c7: row 0 costs 0 and the others cost 500 to 599.
            init_c8.put(campo_precio,(i == 0) ? 0 : inicio+new Random().nextInt(100));
            db.insert(c8,null,init_c8);
        }

        // ==================================== c9 ====================================
        ContentValues init_c9= new ContentValues();
        i=0;
        inicio=400;

        for(i=0;i<OBJETOS;i++) {
            init_c9.put(c9_id, i);
            init_c9.put(campo_comprado, 0);
            // c9 row 0 costs 0; the others cost 400 plus 0 to 99, which gives 400 to 499.
            init_c9.put(campo_precio,(i == 0) ? 0 : inicio+new Random().nextInt(100));
            db.insert(c9,null,init_c9);
        }

        // ==================================== c10 ====================================
        ContentValues init_c10= new ContentValues();
        i=0;
        inicio=300;

        for(i=0;i<OBJETOS;i++) {
            init_c10.put(c10_id, i);
            init_c10.put(campo_comprado, 0);
            // c10 row 0 costs 0; the others cost 300 plus 0 to 49, which gives 300 to 349.
            init_c10.put(campo_precio,(i == 0) ? 0 : inicio+new Random().nextInt(50));
            db.insert(c10,null,init_c10);
        }

        // ==================================== c11 ====================================
        ContentValues init_c11= new ContentValues();
        i=0;
        inicio=900;

        for(i=0;i<OBJETOS;i++) {
            init_c11.put(c11_id, i);
            init_c11.put(campo_comprado, 0);
            // c11 row 0 costs 0; the others cost 900 plus 0 to 89, which gives 900 to 989.
            init_c11.put(campo_precio,(i == 0) ? 0 : inicio+new Random().nextInt(90));
            db.insert(c11,null,init_c11);
        }

        // ==================================== c12 ====================================
        ContentValues init_c12= new ContentValues();
        i=0;
        inicio=300;

        for(i=0;i<OBJETOS;i++) {
            init_c12.put(c12_id, i);
            init_c12.put(campo_comprado, 0);
            // c12 row 0 costs 0; the others cost 300 plus 0 to 99, which gives 300 to 399.
            init_c12.put(campo_precio,(i == 0) ? 0 : inicio+new Random().nextInt(100));
            db.insert(c12,null,init_c12);
        }

        // ==================================== c13 ====================================
        ContentValues init_c13= new ContentValues();
        // c13 assigns no inicio, so the variable keeps 300 from c12, but this loop does not read
        // it.
        i=0;

        for(i=0;i<OBJETOS;i++) {
            init_c13.put(c13_id, i);
            // Like c1, c13 starts with row 0 marked as bought, so c13_busca_comprada returns 0 on
            // a new database.
            if (i == 0)
                init_c13.put(campo_comprado, 1);
            else
                init_c13.put(campo_comprado, 0);
            // Every c13 row is priced 0, so c13_get_precio returns 0 for any seeded id.
            init_c13.put(campo_precio, 0);
            db.insert(c13,null,init_c13);
        }

        // ==================================== c14 ====================================
        ContentValues init_c14= new ContentValues();
        i=0;
        inicio=900;

        for(i=0;i<OBJETOS;i++) {
            init_c14.put(c14_id, i);
            init_c14.put(campo_comprado, 0);
            // c14 has no free row 0; every price is 900 plus 0 to 49, which gives 900 to 949.
            init_c14.put(campo_precio, inicio + new Random().nextInt(50));
            db.insert(c14,null,init_c14);
        }

        // ==================================== c15 ====================================
        ContentValues init_c15= new ContentValues();
        i=0;
        inicio=210;

        for(i=0;i<OBJETOS;i++) {
            init_c15.put(c15_id, i);
            init_c15.put(campo_comprado, 0);
            // c15 prices are 210 plus 0 to 49; the highest draw of 49 gives 259.
            init_c15.put(campo_precio, inicio + new Random().nextInt(50));
            db.insert(c15,null,init_c15);
        }
    }


    /**
     * Drops only Monedero and then runs onCreate again, so the wallet is rebuilt with the 1500
     * starting balance while IF NOT EXISTS keeps the category tables. Their seed inserts reuse ids
     * that are already present, and SQLiteDatabase.insert reports each primary-key conflict by
     * returning -1 rather than throwing. Stored prices and flags therefore stay as they were, and
     * only ids beyond the existing ones would be added.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        db.execSQL("DROP TABLE IF EXISTS "+tMonedero);
        onCreate(db);

    }

    /**
     * Returns the balance in the Monedero row whose key equals ID, which is 1 for the seeded row.
     * ID is bound as a query argument. Precondition: that row must exist, because getInt runs
     * right after moveToFirst, and on an empty result Cursor throws rather than returning a
     * default.
     */
    public int getmoney(int ID) {
        int dato;
        // On the first use of the helper this call may create the file, which runs onCreate before
        // the query.
        SQLiteDatabase myDB=this.getReadableDatabase();

        String [] mySearch={String.valueOf(ID)};
        Cursor myCursor=myDB.rawQuery("SELECT " + money + " FROM " + tMonedero + " WHERE " + fLevelID+"=?", mySearch);
        myCursor.moveToFirst();
        // Only money is selected, so the column index found here is 0.
        int position=myCursor.getColumnIndex(money);

        dato = myCursor.getInt(position);
        // Closing the cursor frees its window; the database object stays open, and
        // SQLiteOpenHelper returns it again on later calls.
        myCursor.close();

        return dato;
    }

    /**
     * Replaces the balance with mm instead of adding to it, so a caller spending 487 of 1500 coins
     * passes 1013. Returns the number of rows updated: 1 for ID 1 on a seeded database, or 0 for
     * an id that has no row, in which case nothing is inserted.
     */
    public int setmoney(int ID, int mm) {

        SQLiteDatabase myDB=this.getWritableDatabase();
        ContentValues cv= new ContentValues();
        cv.put(money,mm);
        return myDB.update(tMonedero,cv, fLevelID + "=?", new String[]{String.valueOf(ID)});

    }
    // ===================================================================================================================
    //     CATEGORIA 1
    // ===================================================================================================================
    public int c1_get_comprada(int ID) {
        // Returns the comprado flag of c1 row ID: 1 for row 0 and 0 for the others on a new
        // database, until c1_set_comprada changes them. As with getmoney, ID must name an existing
        // row.
        int dato;
        SQLiteDatabase myDB=this.getReadableDatabase();

        String [] mySearch={String.valueOf(ID)};
        Cursor myCursor=myDB.rawQuery("SELECT " + c1_comprado + " FROM " + c1 + " WHERE " + c1_id+"=?", mySearch);
        myCursor.moveToFirst();
        int position=myCursor.getColumnIndex(c1_comprado);

        dato = myCursor.getInt(position);
        myCursor.close();

        return dato;
    }
    public int c1_get_precio(int ID) {
        // Returns the stored price of c1 row ID, between 480 and 499 as seeded, or 0 once
        // c1_set_precio has run for that id.
        int dato;
        SQLiteDatabase myDB=this.getReadableDatabase();

        String [] mySearch={String.valueOf(ID)};
        Cursor myCursor=myDB.rawQuery("SELECT " + c1_precio + " FROM " + c1 + " WHERE " + c1_id+"=?", mySearch);
        myCursor.moveToFirst();
        int position=myCursor.getColumnIndex(c1_precio);

        dato = myCursor.getInt(position);
        myCursor.close();

        return dato;
    }

    //Pone a 0 el precio del objeto indicado
    public int c1_set_precio(int ID) {

        // Writes 0 whatever the current price is and returns 1 if row ID exists, 0 if not; after
        // that, c1_get_precio for the id returns 0.
        SQLiteDatabase myDB=this.getWritableDatabase();
        ContentValues cv= new ContentValues();
        cv.put(c1_precio,0);
        return myDB.update(c1,cv, c1_id + "=?", new String[]{String.valueOf(ID)});

    }

    //Pone a 0 el precio del objeto indicado
    public int c2_set_precio(int ID) {

        // A second call for the same id stores the same 0 again and still returns 1, because the
        // row still matches the WHERE clause.
        SQLiteDatabase myDB=this.getWritableDatabase();
        ContentValues cv= new ContentValues();
        cv.put(c2_precio,0);
        return myDB.update(c2,cv, c2_id + "=?", new String[]{String.valueOf(ID)});

    }

    //Pone a 0 el precio del objeto indicado
    public int c3_set_precio(int ID) {

        // Only the price column is changed; the comprado flag of the c3 row stays as it was.
        SQLiteDatabase myDB=this.getWritableDatabase();
        ContentValues cv= new ContentValues();
        cv.put(c3_precio,0);
        return myDB.update(c3,cv, c3_id + "=?", new String[]{String.valueOf(ID)});

    }

    //Pone a 0 el precio del objeto indicado
    public int c4_set_precio(int ID) {

        // An ID outside 0 to OBJETOS-1 matches no row, so the call returns 0 and changes nothing.
        SQLiteDatabase myDB=this.getWritableDatabase();
        ContentValues cv= new ContentValues();
        cv.put(c4_precio,0);
        return myDB.update(c4,cv, c4_id + "=?", new String[]{String.valueOf(ID)});

    }

    //Pone a 0 el precio del objeto indicado
    public int c5_set_precio(int ID) {

        // Once this has run, c5_get_precio for that id returns 0 instead of a value from 400 to
        // 499.
        SQLiteDatabase myDB=this.getWritableDatabase();
        ContentValues cv= new ContentValues();
        cv.put(c5_precio,0);
        return myDB.update(c5,cv, c5_id + "=?", new String[]{String.valueOf(ID)});

    }

    //Pone a 0 el precio del objeto indicado
    public int c6_set_precio(int ID) {

        // Brings a c6 price from the 900 to 989 range down to 0 for that row only.
        SQLiteDatabase myDB=this.getWritableDatabase();
        ContentValues cv= new ContentValues();
        cv.put(c6_precio,0);
        return myDB.update(c6,cv, c6_id + "=?", new String[]{String.valueOf(ID)});

    }

    //Pone a 0 el precio del objeto indicado
    public int c7_set_precio(int ID) {

        // c7 row 0 is already seeded at 0, so this write leaves its value as it was and still
        // returns 1.
        SQLiteDatabase myDB=this.getWritableDatabase();
        ContentValues cv= new ContentValues();
        cv.put(c7_precio,0);
        return myDB.update(c7,cv, c7_id + "=?", new String[]{String.valueOf(ID)});

    }

    //Pone a 0 el precio del objeto indicado
    public int c8_set_precio(int ID) {

        // Selects the row through c8_id, the id_85 column, as every c8 method does.
        SQLiteDatabase myDB=this.getWritableDatabase();
        ContentValues cv= new ContentValues();
        cv.put(c8_precio,0);
        return myDB.update(c8,cv, c8_id + "=?", new String[]{String.valueOf(ID)});

    }

    //Pone a 0 el precio del objeto indicado
    public int c9_set_precio(int ID) {

        // As in c7, row 0 of c9 already costs 0, so the call changes only rows 1 to 19.
        SQLiteDatabase myDB=this.getWritableDatabase();
        ContentValues cv= new ContentValues();
        cv.put(c9_precio,0);
        return myDB.update(c9,cv, c9_id + "=?", new String[]{String.valueOf(ID)});

    }

    //Pone a 0 el precio del objeto indicado
    public int c10_set_precio(int ID) {

        // Rows 1 to 19 of c10 drop from 300 to 349 down to 0; row 0 already costs 0.
        SQLiteDatabase myDB=this.getWritableDatabase();
        ContentValues cv= new ContentValues();
        cv.put(c10_precio,0);
        return myDB.update(c10,cv, c10_id + "=?", new String[]{String.valueOf(ID)});

    }

    //Pone a 0 el precio del objeto indicado
    public int c11_set_precio(int ID) {

        // The same update for c11, whose row 0 is seeded at 0 and whose other rows cost 900 to
        // 989.
        SQLiteDatabase myDB=this.getWritableDatabase();
        ContentValues cv= new ContentValues();
        cv.put(c11_precio,0);
        return myDB.update(c11,cv, c11_id + "=?", new String[]{String.valueOf(ID)});

    }

    //Pone a 0 el precio del objeto indicado
    public int c12_set_precio(int ID) {

        // For c12 this clears a price from 300 to 399; row 0 is already 0.
        SQLiteDatabase myDB=this.getWritableDatabase();
        ContentValues cv= new ContentValues();
        cv.put(c12_precio,0);
        return myDB.update(c12,cv, c12_id + "=?", new String[]{String.valueOf(ID)});

    }

    //Pone a 0 el precio del objeto indicado
    public int c13_set_precio(int ID) {

        // Every c13 row is seeded at 0, so on a new database this update leaves the table's values
        // unchanged, though it returns 1 for a seeded id.
        SQLiteDatabase myDB=this.getWritableDatabase();
        ContentValues cv= new ContentValues();
        cv.put(c13_precio,0);
        return myDB.update(c13,cv, c13_id + "=?", new String[]{String.valueOf(ID)});

    }

    //Pone a 0 el precio del objeto indicado
    public int c14_set_precio(int ID) {

        // c14 has no free row, so every seeded id moves from a price of 900 to 949 down to 0.
        SQLiteDatabase myDB=this.getWritableDatabase();
        ContentValues cv= new ContentValues();
        cv.put(c14_precio,0);
        return myDB.update(c14,cv, c14_id + "=?", new String[]{String.valueOf(ID)});

    }

    //Pone a 0 el precio del objeto indicado
    public int c15_set_precio(int ID) {

        // Returns the number of c15 rows changed, 1 or 0, like every setter here.
        SQLiteDatabase myDB=this.getWritableDatabase();
        ContentValues cv= new ContentValues();
        cv.put(c15_precio,0);
        return myDB.update(c15,cv, c15_id + "=?", new String[]{String.valueOf(ID)});

    }

    //Devuelve el id del primer objeto comprado de la categoría, o -1 si no hay ninguno
    public int c1_busca_comprada() {

        // dato is assigned only inside the branch below; when no row matches, orden keeps -1.
        int dato;
        int orden=-1;  // Para saber si existe una forma comprada

        SQLiteDatabase myDB=this.getReadableDatabase();

        // The bound string 1 is compared with the INTEGER column comprado; SQLite applies the
        // column's integer affinity to the argument, so rows storing the integer 1 match.
        String [] mySearch={String.valueOf(1)};
        Cursor myCursor=myDB.rawQuery("SELECT " + c1_id + " FROM " + c1 + " WHERE " + c1_comprado + "=?", mySearch);

        // Si existe forma comprada, devuelve su orden
        if (myCursor.getCount()>0) {
            // If several rows are flagged, only the first one the cursor yields is returned; on a
            // new database c1 has only row 0 flagged, so the result is 0.
            myCursor.moveToFirst();
            int position = myCursor.getColumnIndex(c1_id);
            dato = myCursor.getInt(position);
            orden=dato;
        }
        // The cursor is closed on both paths, so an empty result does not leave it open.
        myCursor.close();

        return orden;
    }

    //Guarda si el objeto está comprado (1) o no (0)
    public int c1_set_comprada(int ID, int compra) {

        // Stores compra exactly as given and changes only row ID, returning 1 or 0 rows updated.
        // Other rows keep their flag, so for c1_busca_comprada to report a newly chosen id, the
        // old one must first be set back to 0.
        SQLiteDatabase myDB=this.getWritableDatabase();
        ContentValues cv= new ContentValues();
        cv.put(c1_comprado,compra);
        return myDB.update(c1,cv, c1_id + "=?", new String[]{String.valueOf(ID)});

    }

    // ===================================================================================================================
    //     CATEGORIA 2
    // ===================================================================================================================
    public int c2_get_precio(int ID) {
        // Returns 420 to 549 for a seeded row, or 0 after c2_set_precio; an unknown ID throws for
        // the same reason as in getmoney.
        int dato;
        SQLiteDatabase myDB=this.getReadableDatabase();

        String [] mySearch={String.valueOf(ID)};
        Cursor myCursor=myDB.rawQuery("SELECT " + c2_precio + " FROM " + c2 + " WHERE " + c2_id+"=?", mySearch);
        myCursor.moveToFirst();
        int position=myCursor.getColumnIndex(c2_precio);

        dato = myCursor.getInt(position);
        myCursor.close();

        return dato;
    }


    //Devuelve el id del primer objeto comprado de la categoría, o -1 si no hay ninguno
    public int c2_busca_comprada() {

        // Returns -1 on a new database, because the c2 seed marks no row as bought.
        int dato;
        int orden=-1;  // Para saber si existe una forma comprada

        SQLiteDatabase myDB=this.getReadableDatabase();

        String [] mySearch={String.valueOf(1)};
        Cursor myCursor=myDB.rawQuery("SELECT " + c2_id + " FROM " + c2 + " WHERE " + c2_comprado + "=?", mySearch);

        // Si existe forma comprada, devuelve su orden
        if (myCursor.getCount()>0) {
            myCursor.moveToFirst();
            int position = myCursor.getColumnIndex(c2_id);
            dato = myCursor.getInt(position);
            orden=dato;
        }
        myCursor.close();

        return orden;
    }

    //Guarda si el objeto está comprado (1) o no (0)
    public int c2_set_comprada(int ID, int compra) {

        // Marking row 5 with compra 1 makes c2_busca_comprada return 5 while it is the only
        // flagged row.
        SQLiteDatabase myDB=this.getWritableDatabase();
        ContentValues cv= new ContentValues();
        cv.put(c2_comprado,compra);
        return myDB.update(c2,cv, c2_id + "=?", new String[]{String.valueOf(ID)});

    }

    // ===================================================================================================================
    //     CATEGORIA 3
    // ===================================================================================================================
    public int c3_get_precio(int ID) {
        // Seeded values are 400 to 479; a value of 0 means c3_set_precio was called for that id.
        int dato;
        SQLiteDatabase myDB=this.getReadableDatabase();

        String [] mySearch={String.valueOf(ID)};
        Cursor myCursor=myDB.rawQuery("SELECT " + c3_precio + " FROM " + c3 + " WHERE " + c3_id+"=?", mySearch);
        myCursor.moveToFirst();
        int position=myCursor.getColumnIndex(c3_precio);

        dato = myCursor.getInt(position);
        myCursor.close();

        return dato;
    }

    //Devuelve el id del primer objeto comprado de la categoría, o -1 si no hay ninguno
    public int c3_busca_comprada() {

        // Returns -1 until c3_set_comprada stores 1 for some row.
        int dato;
        int orden=-1;  // Para saber si existe una forma comprada

        SQLiteDatabase myDB=this.getReadableDatabase();

        String [] mySearch={String.valueOf(1)};
        Cursor myCursor=myDB.rawQuery("SELECT " + c3_id + " FROM " + c3 + " WHERE " + c3_comprado + "=?", mySearch);

        // Si existe forma comprada, devuelve su orden
        if (myCursor.getCount()>0) {
            myCursor.moveToFirst();
            int position = myCursor.getColumnIndex(c3_id);
            dato = myCursor.getInt(position);
            orden=dato;
        }
        myCursor.close();

        return orden;
    }

    //Guarda si el objeto está comprado (1) o no (0)
    public int c3_set_comprada(int ID, int compra) {

        // Changes only the flag, not the price or the balance; pairing a purchase with
        // c3_set_precio or setmoney is up to the caller.
        SQLiteDatabase myDB=this.getWritableDatabase();
        ContentValues cv= new ContentValues();
        cv.put(c3_comprado,compra);
        return myDB.update(c3,cv, c3_id + "=?", new String[]{String.valueOf(ID)});

    }

    // ===================================================================================================================
    //     CATEGORIA 4
    // ===================================================================================================================
    public int c4_get_precio(int ID) {
        // Seeded values are 380 to 499.
        int dato;
        SQLiteDatabase myDB=this.getReadableDatabase();

        String [] mySearch={String.valueOf(ID)};
        Cursor myCursor=myDB.rawQuery("SELECT " + c4_precio + " FROM " + c4 + " WHERE " + c4_id+"=?", mySearch);
        myCursor.moveToFirst();
        int position=myCursor.getColumnIndex(c4_precio);

        dato = myCursor.getInt(position);
        myCursor.close();

        return dato;
    }

    //Devuelve el id del primer objeto comprado de la categoría, o -1 si no hay ninguno
    public int c4_busca_comprada() {

        // The query matches the value 1 exactly, so a row given any other nonzero value through
        // c4_set_comprada is not found.
        int dato;
        int orden=-1;  // Para saber si existe una forma comprada

        SQLiteDatabase myDB=this.getReadableDatabase();

        String [] mySearch={String.valueOf(1)};
        Cursor myCursor=myDB.rawQuery("SELECT " + c4_id + " FROM " + c4 + " WHERE " + c4_comprado + "=?", mySearch);

        // Si existe forma comprada, devuelve su orden
        if (myCursor.getCount()>0) {
            myCursor.moveToFirst();
            int position = myCursor.getColumnIndex(c4_id);
            dato = myCursor.getInt(position);
            orden=dato;
        }
        myCursor.close();

        return orden;
    }

    //Guarda si el objeto está comprado (1) o no (0)
    public int c4_set_comprada(int ID, int compra) {

        // Passing 0 clears the flag, after which c4_busca_comprada returns -1 if no other row is
        // still flagged.
        SQLiteDatabase myDB=this.getWritableDatabase();
        ContentValues cv= new ContentValues();
        cv.put(c4_comprado,compra);
        return myDB.update(c4,cv, c4_id + "=?", new String[]{String.valueOf(ID)});

    }

    // ===================================================================================================================
    //     CATEGORIA 5
    // ===================================================================================================================
    public int c5_get_precio(int ID) {
        // Seeded values are 400 to 499.
        int dato;
        SQLiteDatabase myDB=this.getReadableDatabase();

        String [] mySearch={String.valueOf(ID)};
        Cursor myCursor=myDB.rawQuery("SELECT " + c5_precio + " FROM " + c5 + " WHERE " + c5_id+"=?", mySearch);
        myCursor.moveToFirst();
        int position=myCursor.getColumnIndex(c5_precio);

        dato = myCursor.getInt(position);
        myCursor.close();

        return dato;
    }


    //Devuelve el id del primer objeto comprado de la categoría, o -1 si no hay ninguno
    public int c5_busca_comprada() {

        // Only the id is returned, not the price; a caller that wants the price passes the result
        // to c5_get_precio, which must not receive -1.
        int dato;
        int orden=-1;  // Para saber si existe una forma comprada

        SQLiteDatabase myDB=this.getReadableDatabase();

        String [] mySearch={String.valueOf(1)};
        Cursor myCursor=myDB.rawQuery("SELECT " + c5_id + " FROM " + c5 + " WHERE " + c5_comprado + "=?", mySearch);

        // Si existe forma comprada, devuelve su orden
        if (myCursor.getCount()>0) {
            myCursor.moveToFirst();
            int position = myCursor.getColumnIndex(c5_id);
            dato = myCursor.getInt(position);
            orden=dato;
        }
        myCursor.close();

        return orden;
    }

    //Guarda si el objeto está comprado (1) o no (0)
    public int c5_set_comprada(int ID, int compra) {

        // Returns 0 without changing anything when ID names no c5 row.
        SQLiteDatabase myDB=this.getWritableDatabase();
        ContentValues cv= new ContentValues();
        cv.put(c5_comprado,compra);
        return myDB.update(c5,cv, c5_id + "=?", new String[]{String.valueOf(ID)});

    }

    // ===================================================================================================================
    //     CATEGORIA 6
    // ===================================================================================================================
    public int c6_get_precio(int ID) {
        // Seeded values are 900 to 989, the same range as c11.
        int dato;
        SQLiteDatabase myDB=this.getReadableDatabase();

        String [] mySearch={String.valueOf(ID)};
        Cursor myCursor=myDB.rawQuery("SELECT " + c6_precio + " FROM " + c6 + " WHERE " + c6_id+"=?", mySearch);
        myCursor.moveToFirst();
        int position=myCursor.getColumnIndex(c6_precio);

        dato = myCursor.getInt(position);
        myCursor.close();

        return dato;
    }

    //Devuelve el id del primer objeto comprado de la categoría, o -1 si no hay ninguno
    public int c6_busca_comprada() {

        // Returns -1 on a new database, because the c6 seed marks no row as bought.
        int dato;
        int orden=-1;  // Para saber si existe una forma comprada

        SQLiteDatabase myDB=this.getReadableDatabase();

        String [] mySearch={String.valueOf(1)};
        Cursor myCursor=myDB.rawQuery("SELECT " + c6_id + " FROM " + c6 + " WHERE " + c6_comprado + "=?", mySearch);

        // Si existe forma comprada, devuelve su orden
        if (myCursor.getCount()>0) {
            myCursor.moveToFirst();
            int position = myCursor.getColumnIndex(c6_id);
            dato = myCursor.getInt(position);
            orden=dato;
        }
        myCursor.close();

        return orden;
    }

    //Guarda si el objeto está comprado (1) o no (0)
    public int c6_set_comprada(int ID, int compra) {

        // Changes only the flag of row ID; the price of 900 to 989 stays stored until
        // c6_set_precio is called.
        SQLiteDatabase myDB=this.getWritableDatabase();
        ContentValues cv= new ContentValues();
        cv.put(c6_comprado,compra);
        return myDB.update(c6,cv, c6_id + "=?", new String[]{String.valueOf(ID)});

    }

    // ===================================================================================================================
    //     CATEGORIA 7
    // ===================================================================================================================
    public int c7_get_precio(int ID) {
        // Row 0 returns 0 from the seed even though it is not marked bought; rows 1 to 19 return
        // 500 to 599.
        int dato;
        SQLiteDatabase myDB=this.getReadableDatabase();

        String [] mySearch={String.valueOf(ID)};
        Cursor myCursor=myDB.rawQuery("SELECT " + c7_precio + " FROM " + c7 + " WHERE " + c7_id+"=?", mySearch);
        myCursor.moveToFirst();
        int position=myCursor.getColumnIndex(c7_precio);

        dato = myCursor.getInt(position);
        myCursor.close();

        return dato;
    }

    //Devuelve el id del primer objeto comprado de la categoría, o -1 si no hay ninguno
    public int c7_busca_comprada() {

        // A price of 0 does not count as bought here, since only comprado is tested; c7 row 0 is
        // not found until it is marked.
        int dato;
        int orden=-1;  // Para saber si existe una forma comprada

        SQLiteDatabase myDB=this.getReadableDatabase();

        String [] mySearch={String.valueOf(1)};
        Cursor myCursor=myDB.rawQuery("SELECT " + c7_id + " FROM " + c7 + " WHERE " + c7_comprado + "=?", mySearch);

        // Si existe forma comprada, devuelve su orden
        if (myCursor.getCount()>0) {
            myCursor.moveToFirst();
            int position = myCursor.getColumnIndex(c7_id);
            dato = myCursor.getInt(position);
            orden=dato;
        }
        myCursor.close();

        return orden;
    }

    //Guarda si el objeto está comprado (1) o no (0)
    public int c7_set_comprada(int ID, int compra) {

        // Setting row 0 to 1 makes c7_busca_comprada return 0 while no other row is flagged.
        SQLiteDatabase myDB=this.getWritableDatabase();
        ContentValues cv= new ContentValues();
        cv.put(c7_comprado,compra);
        return myDB.update(c7,cv, c7_id + "=?", new String[]{String.valueOf(ID)});

    }

    // ===================================================================================================================
    //     CATEGORIA 8
    // ===================================================================================================================
    public int c8_get_precio(int ID) {
        // Queries by c8_id, the id_85 column; row 0 returns 0 and rows 1 to 19 return 500 to 599.
        int dato;
        SQLiteDatabase myDB=this.getReadableDatabase();

        String [] mySearch={String.valueOf(ID)};
        Cursor myCursor=myDB.rawQuery("SELECT " + c8_precio + " FROM " + c8 + " WHERE " + c8_id+"=?", mySearch);
        myCursor.moveToFirst();
        int position=myCursor.getColumnIndex(c8_precio);

        dato = myCursor.getInt(position);
        myCursor.close();

        return dato;
    }

    //Devuelve el id del primer objeto comprado de la categoría, o -1 si no hay ninguno
    public int c8_busca_comprada() {

        // Returns -1 on a new database, because the c8 seed marks no row as bought.
        int dato;
        int orden=-1;  // Para saber si existe una forma comprada

        SQLiteDatabase myDB=this.getReadableDatabase();

        String [] mySearch={String.valueOf(1)};
        Cursor myCursor=myDB.rawQuery("SELECT " + c8_id + " FROM " + c8 + " WHERE " + c8_comprado + "=?", mySearch);

        // Si existe forma comprada, devuelve su orden
        if (myCursor.getCount()>0) {
            myCursor.moveToFirst();
            int position = myCursor.getColumnIndex(c8_id);
            dato = myCursor.getInt(position);
            orden=dato;
        }
        myCursor.close();

        return orden;
    }

    //Guarda si el objeto está comprado (1) o no (0)
    public int c8_set_comprada(int ID, int compra) {

        // Writes to the row whose id_85 value equals ID.
        SQLiteDatabase myDB=this.getWritableDatabase();
        ContentValues cv= new ContentValues();
        cv.put(c8_comprado,compra);
        return myDB.update(c8,cv, c8_id + "=?", new String[]{String.valueOf(ID)});

    }

    // ===================================================================================================================
    //     CATEGORIA 9
    // ===================================================================================================================
    public int c9_get_precio(int ID) {
        // Returns 0 for row 0 and 400 to 499 for rows 1 to 19 as seeded.
        int dato;
        SQLiteDatabase myDB=this.getReadableDatabase();

        String [] mySearch={String.valueOf(ID)};
        Cursor myCursor=myDB.rawQuery("SELECT " + c9_precio + " FROM " + c9 + " WHERE " + c9_id+"=?", mySearch);
        myCursor.moveToFirst();
        int position=myCursor.getColumnIndex(c9_precio);

        dato = myCursor.getInt(position);
        myCursor.close();

        return dato;
    }

    //Devuelve el id del primer objeto comprado de la categoría, o -1 si no hay ninguno
    public int c9_busca_comprada() {

        // As in c7, the free row 0 of c9 is not reported until it is marked, so the result is -1
        // on a new database.
        int dato;
        int orden=-1;  // Para saber si existe una forma comprada

        SQLiteDatabase myDB=this.getReadableDatabase();

        String [] mySearch={String.valueOf(1)};
        Cursor myCursor=myDB.rawQuery("SELECT " + c9_id + " FROM " + c9 + " WHERE " + c9_comprado + "=?", mySearch);

        // Si existe forma comprada, devuelve su orden
        if (myCursor.getCount()>0) {
            myCursor.moveToFirst();
            int position = myCursor.getColumnIndex(c9_id);
            dato = myCursor.getInt(position);
            orden=dato;
        }
        myCursor.close();

        return orden;
    }

    //Guarda si el objeto está comprado (1) o no (0)
    public int c9_set_comprada(int ID, int compra) {

        // Returns 1 for an id from 0 to 19, or 0 when no such row exists.
        SQLiteDatabase myDB=this.getWritableDatabase();
        ContentValues cv= new ContentValues();
        cv.put(c9_comprado,compra);
        return myDB.update(c9,cv, c9_id + "=?", new String[]{String.valueOf(ID)});

    }

    // ===================================================================================================================
    //     CATEGORIA 10
    // ===================================================================================================================
    public int c10_get_precio(int ID) {
        // Returns 0 for row 0 and 300 to 349 for rows 1 to 19 as seeded.
        int dato;
        SQLiteDatabase myDB=this.getReadableDatabase();

        String [] mySearch={String.valueOf(ID)};
        Cursor myCursor=myDB.rawQuery("SELECT " + c10_precio + " FROM " + c10 + " WHERE " + c10_id+"=?", mySearch);
        myCursor.moveToFirst();
        int position=myCursor.getColumnIndex(c10_precio);

        dato = myCursor.getInt(position);
        myCursor.close();

        return dato;
    }

    //Devuelve el id del primer objeto comprado de la categoría, o -1 si no hay ninguno
    public int c10_busca_comprada() {

        // Returns -1 on a new database, because the c10 seed marks no row as bought.
        int dato;
        int orden=-1;  // Para saber si existe una forma comprada

        SQLiteDatabase myDB=this.getReadableDatabase();

        String [] mySearch={String.valueOf(1)};
        Cursor myCursor=myDB.rawQuery("SELECT " + c10_id + " FROM " + c10 + " WHERE " + c10_comprado + "=?", mySearch);

        // Si existe forma comprada, devuelve su orden
        if (myCursor.getCount()>0) {
            myCursor.moveToFirst();
            int position = myCursor.getColumnIndex(c10_id);
            dato = myCursor.getInt(position);
            orden=dato;
        }
        myCursor.close();

        return orden;
    }

    //Guarda si el objeto está comprado (1) o no (0)
    public int c10_set_comprada(int ID, int compra) {

        // Any integer is stored as given, but c10_busca_comprada finds only rows holding 1.
        SQLiteDatabase myDB=this.getWritableDatabase();
        ContentValues cv= new ContentValues();
        cv.put(c10_comprado,compra);
        return myDB.update(c10,cv, c10_id + "=?", new String[]{String.valueOf(ID)});

    }

    // ===================================================================================================================
    //     CATEGORIA 11
    // ===================================================================================================================
    public int c11_get_precio(int ID) {
        // Returns 0 for row 0 and 900 to 989 for rows 1 to 19 as seeded.
        int dato;
        SQLiteDatabase myDB=this.getReadableDatabase();

        String [] mySearch={String.valueOf(ID)};
        Cursor myCursor=myDB.rawQuery("SELECT " + c11_precio + " FROM " + c11 + " WHERE " + c11_id+"=?", mySearch);
        myCursor.moveToFirst();
        int position=myCursor.getColumnIndex(c11_precio);

        dato = myCursor.getInt(position);
        myCursor.close();

        return dato;
    }

    //Devuelve el id del primer objeto comprado de la categoría, o -1 si no hay ninguno
    public int c11_busca_comprada() {

        // Returns -1 on a new database, because the c11 seed marks no row as bought.
        int dato;
        int orden=-1;  // Para saber si existe una forma comprada

        SQLiteDatabase myDB=this.getReadableDatabase();

        String [] mySearch={String.valueOf(1)};
        Cursor myCursor=myDB.rawQuery("SELECT " + c11_id + " FROM " + c11 + " WHERE " + c11_comprado + "=?", mySearch);

        // Si existe forma comprada, devuelve su orden
        if (myCursor.getCount()>0) {
            myCursor.moveToFirst();
            int position = myCursor.getColumnIndex(c11_id);
            dato = myCursor.getInt(position);
            orden=dato;
        }
        myCursor.close();

        return orden;
    }

    //Guarda si el objeto está comprado (1) o no (0)
    public int c11_set_comprada(int ID, int compra) {

        // Changes only the comprado column of the c11 row whose id equals ID.
        SQLiteDatabase myDB=this.getWritableDatabase();
        ContentValues cv= new ContentValues();
        cv.put(c11_comprado,compra);
        return myDB.update(c11,cv, c11_id + "=?", new String[]{String.valueOf(ID)});

    }

    // ===================================================================================================================
    //     CATEGORIA 12
    // ===================================================================================================================
    public int c12_get_precio(int ID) {
        // Returns 0 for row 0 and 300 to 399 for rows 1 to 19 as seeded.
        int dato;
        SQLiteDatabase myDB=this.getReadableDatabase();

        String [] mySearch={String.valueOf(ID)};
        Cursor myCursor=myDB.rawQuery("SELECT " + c12_precio + " FROM " + c12 + " WHERE " + c12_id+"=?", mySearch);
        myCursor.moveToFirst();
        int position=myCursor.getColumnIndex(c12_precio);

        dato = myCursor.getInt(position);
        myCursor.close();

        return dato;
    }

    //Devuelve el id del primer objeto comprado de la categoría, o -1 si no hay ninguno
    public int c12_busca_comprada() {

        // Returns -1 on a new database, because the c12 seed marks no row as bought.
        int dato;
        int orden=-1;  // Para saber si existe una forma comprada

        SQLiteDatabase myDB=this.getReadableDatabase();

        String [] mySearch={String.valueOf(1)};
        Cursor myCursor=myDB.rawQuery("SELECT " + c12_id + " FROM " + c12 + " WHERE " + c12_comprado + "=?", mySearch);

        // Si existe forma comprada, devuelve su orden
        if (myCursor.getCount()>0) {
            myCursor.moveToFirst();
            int position = myCursor.getColumnIndex(c12_id);
            dato = myCursor.getInt(position);
            orden=dato;
        }
        myCursor.close();

        return orden;
    }

    //Guarda si el objeto está comprado (1) o no (0)
    public int c12_set_comprada(int ID, int compra) {

        // Returns 1 for an id from 0 to 19, or 0 when no such row exists.
        SQLiteDatabase myDB=this.getWritableDatabase();
        ContentValues cv= new ContentValues();
        cv.put(c12_comprado,compra);
        return myDB.update(c12,cv, c12_id + "=?", new String[]{String.valueOf(ID)});

    }

    // ===================================================================================================================
    //     CATEGORIA 13
    // ===================================================================================================================
    public int c13_get_precio(int ID) {
        // Every seeded c13 row returns 0, both before and after c13_set_precio.
        int dato;
        SQLiteDatabase myDB=this.getReadableDatabase();

        String [] mySearch={String.valueOf(ID)};
        Cursor myCursor=myDB.rawQuery("SELECT " + c13_precio + " FROM " + c13 + " WHERE " + c13_id+"=?", mySearch);
        myCursor.moveToFirst();
        int position=myCursor.getColumnIndex(c13_precio);

        dato = myCursor.getInt(position);
        myCursor.close();

        return dato;
    }

    //Devuelve el id del primer objeto comprado de la categoría, o -1 si no hay ninguno
    public int c13_busca_comprada() {

        // Returns 0 on a new database, because the seed marks c13 row 0 as bought.
        int dato;
        int orden=-1;  // Para saber si existe una forma comprada

        SQLiteDatabase myDB=this.getReadableDatabase();

        String [] mySearch={String.valueOf(1)};
        Cursor myCursor=myDB.rawQuery("SELECT " + c13_id + " FROM " + c13 + " WHERE " + c13_comprado + "=?", mySearch);

        // Si existe forma comprada, devuelve su orden
        if (myCursor.getCount()>0) {
            myCursor.moveToFirst();
            int position = myCursor.getColumnIndex(c13_id);
            dato = myCursor.getInt(position);
            orden=dato;
        }
        myCursor.close();

        return orden;
    }

    //Guarda si el objeto está comprado (1) o no (0)
    public int c13_set_comprada(int ID, int compra) {

        // Clearing row 0 with compra 0 makes c13_busca_comprada return -1 unless another row has
        // been flagged.
        SQLiteDatabase myDB=this.getWritableDatabase();
        ContentValues cv= new ContentValues();
        cv.put(c13_comprado,compra);
        return myDB.update(c13,cv, c13_id + "=?", new String[]{String.valueOf(ID)});

    }

    // ===================================================================================================================
    //     CATEGORIA 14
    // ===================================================================================================================
    public int c14_get_precio(int ID) {
        // Seeded values are 900 to 949.
        int dato;
        SQLiteDatabase myDB=this.getReadableDatabase();

        String [] mySearch={String.valueOf(ID)};
        Cursor myCursor=myDB.rawQuery("SELECT " + c14_precio + " FROM " + c14 + " WHERE " + c14_id+"=?", mySearch);
        myCursor.moveToFirst();
        int position=myCursor.getColumnIndex(c14_precio);

        dato = myCursor.getInt(position);
        myCursor.close();

        return dato;
    }

    //Devuelve el id del primer objeto comprado de la categoría, o -1 si no hay ninguno
    public int c14_busca_comprada() {

        // Returns -1 on a new database, because the c14 seed marks no row as bought.
        int dato;
        int orden=-1;  // Para saber si existe una forma comprada

        SQLiteDatabase myDB=this.getReadableDatabase();

        String [] mySearch={String.valueOf(1)};
        Cursor myCursor=myDB.rawQuery("SELECT " + c14_id + " FROM " + c14 + " WHERE " + c14_comprado + "=?", mySearch);

        // Si existe forma comprada, devuelve su orden
        if (myCursor.getCount()>0) {
            myCursor.moveToFirst();
            int position = myCursor.getColumnIndex(c14_id);
            dato = myCursor.getInt(position);
            orden=dato;
        }
        myCursor.close();

        return orden;
    }

    //Guarda si el objeto está comprado (1) o no (0)
    public int c14_set_comprada(int ID, int compra) {

        // Changes only the flag; the c14 price stays at 900 to 949 until c14_set_precio is called.
        SQLiteDatabase myDB=this.getWritableDatabase();
        ContentValues cv= new ContentValues();
        cv.put(c14_comprado,compra);
        return myDB.update(c14,cv, c14_id + "=?", new String[]{String.valueOf(ID)});

    }


    // ===================================================================================================================
    //     CATEGORIA 15
    // ===================================================================================================================
    public int c15_get_precio(int ID) {
        // Seeded values are 210 to 259, the lowest range among the non-free categories.
        int dato;
        SQLiteDatabase myDB=this.getReadableDatabase();

        String [] mySearch={String.valueOf(ID)};
        Cursor myCursor=myDB.rawQuery("SELECT " + c15_precio + " FROM " + c15 + " WHERE " + c15_id+"=?", mySearch);
        myCursor.moveToFirst();
        int position=myCursor.getColumnIndex(c15_precio);

        dato = myCursor.getInt(position);
        myCursor.close();

        return dato;
    }

    //Devuelve el id del primer objeto comprado de la categoría, o -1 si no hay ninguno
    public int c15_busca_comprada() {

        // Returns -1 on a new database, because the c15 seed marks no row as bought.
        int dato;
        int orden=-1;  // Para saber si existe una forma comprada

        SQLiteDatabase myDB=this.getReadableDatabase();

        String [] mySearch={String.valueOf(1)};
        Cursor myCursor=myDB.rawQuery("SELECT " + c15_id + " FROM " + c15 + " WHERE " + c15_comprado + "=?", mySearch);

        // Si existe forma comprada, devuelve su orden
        if (myCursor.getCount()>0) {
            myCursor.moveToFirst();
            int position = myCursor.getColumnIndex(c15_id);
            dato = myCursor.getInt(position);
            orden=dato;
        }
        myCursor.close();

        return orden;
    }

    //Guarda si el objeto está comprado (1) o no (0)
    public int c15_set_comprada(int ID, int compra) {

        // Returns the number of c15 rows updated: 1 for an id from 0 to 19, 0 otherwise.
        SQLiteDatabase myDB=this.getWritableDatabase();
        ContentValues cv= new ContentValues();
        cv.put(c15_comprado,compra);
        return myDB.update(c15,cv, c15_id + "=?", new String[]{String.valueOf(ID)});

    }


}
