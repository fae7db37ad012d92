/*
 * Keeps one shared JDBC connection, opened on first use, and runs parameterized queries and
 * updates on it. list and update both go through prepare, which binds args to the placeholders in
 * order, and both turn any SQLException into an unchecked IllegalStateException.
 */
package com.dordatix.desktop.db2;

import java.nio.charset.StandardCharsets;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;

/**
 * The embedded H2 database. It lies in data/ under the working folder unless the system property
 * shop.db.url names another JDBC URL. A new database gets schema.sql, with its seed rows, on the
 * first connection.
 */
public class Db {

    /**
     * Maps the current row of a result set to one element; list calls it once per row.
     */
    public interface Row<T> {
        T map(ResultSet rs) throws SQLException;
    }

    private static Connection connection;

    public static synchronized Connection get() throws SQLException {
        // Synchronized with a null check, so opening the connection and setting up the schema
        // happen once even when threads race; later calls return the same connection.
        if (connection == null) {
            connection = DriverManager.getConnection(System.getProperty("shop.db.url", "jdbc:h2:./data/shop"), "sa", "");
            try (ResultSet rs = connection.getMetaData().getTables(null, null, "PREFERENCE", null);
                    Statement st = connection.createStatement()) {
                // A missing PREFERENCE table marks a database without the schema.
                if (!rs.next()) {
                    String script = new String(Db.class.getResourceAsStream("/schema.sql").readAllBytes(), StandardCharsets.UTF_8);
                    // Statements split where a semicolon is followed by whitespace up to a line
                    // break; a script ending in ";\n" leaves no empty last statement, since split
                    // drops trailing empty strings.
                    for (String sql : script.split(";\\s*\n")) {
                        st.execute(sql);
                    }
                }
            } catch (java.io.IOException e) {
                throw new SQLException(e);
            }
        }
        return connection;
    }

    public static <T> ArrayList<T> list(String sql, Row<T> row, Object... args) {
        try (PreparedStatement ps = prepare(sql, args); ResultSet rs = ps.executeQuery()) {
            ArrayList<T> list = new ArrayList<>();
            while (rs.next()) {
                list.add(row.map(rs));
            }
            return list;
        } catch (SQLException e) {
            throw new IllegalStateException(e);
        }
    }

    public static int update(String sql, Object... args) {
        try (PreparedStatement ps = prepare(sql, args)) {
            return ps.executeUpdate();
        } catch (SQLException e) {
            throw new IllegalStateException(e);
        }
    }

    private static PreparedStatement prepare(String sql, Object... args) throws SQLException {
        PreparedStatement ps = get().prepareStatement(sql);
        for (int i = 0; i < args.length; i++) {
            // JDBC parameters are 1-based, so args[0] fills the first placeholder.
            ps.setObject(i + 1, args[i]);
        }
        return ps;
    }
}
