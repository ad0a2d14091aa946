/*
 * Holds the SQLite database file name and the one table name used by the helper.
 */
package com.norveza.tmall.db;

public class DBConfig {

    //数据库
    public static final String DB = "norveza.db";

    public static final String TAB_NAME_ONE = "d_ddtpinfo";

}
