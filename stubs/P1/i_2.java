// Stand-in for androidx.sqlite.db.SupportSQLiteStatement's bind calls under an obfuscated name; hands on to the statement.
package P1;

import androidx.sqlite.db.SupportSQLiteStatement;

/** Each bind takes the value first and the 1-based index last. */
public final class i_2 {
    private final SupportSQLiteStatement statement;

    public i_2(SupportSQLiteStatement statement) {
        this.statement = statement;
    }

    public void A(int index) {
        statement.bindNull(index);
    }

    public void B(String value, int index) {
        statement.bindString(index, value);
    }

    public void M(long value, int index) {
        statement.bindLong(index, value);
    }

    public void r(double value, int index) {
        statement.bindDouble(index, value);
    }
}
