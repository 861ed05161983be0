/*
 * Column-name arrays for the MSG_CAT and MESSAGES queries; readMessages picks MESSAGES columns by
 * their position in messageColumns, so the order matters.
 */
package app.messages.db;

public class MessageColumns {
    public static final String[] categoryColumns;
    public static final String[] messageColumns;

    static {
        categoryColumns = new String[]{"ID", "NAME", "IS_NEW", "IS_SHOW"};
        messageColumns = new String[]{"ID", "MESSAGE", "MSG_CAT", "FAV", "IS_NEW", "IS_SEEN", "IS_TOP"};
    }
}
