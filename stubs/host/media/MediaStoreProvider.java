/*
 * Stand-in for the host's MediaStore provider (authority "media"), which Robolectric does not serve:
 * answers a query on the Files table (content://media/external/file) from the files under
 * Environment.getExternalStorageDirectory(). The selection is honoured for the shape its caller uses:
 * "col LIKE 'pattern'" or "col LIKE ?" terms joined by OR, optionally in parentheses (SQLite LIKE:
 * % and _ wildcards, ASCII case-insensitive). An insert into the images or video table
 * (content://media/external/images/media, .../video/media) keeps a row and answers its item URI; that row's
 * file, named by its _display_name, is opened under Pictures/ (images) or Movies/ (videos) of the same
 * storage; update answers 1 for a held row and delete drops the row and its file.
 * Registered by the host (the test set-up), not the manifest.
 */
package host.media;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Environment;
import android.os.ParcelFileDescriptor;
import android.webkit.MimeTypeMap;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class MediaStoreProvider extends ContentProvider {
    private static final String[] COLUMNS = {"_id", "mime_type", "_size", "date_modified", "_data"};
    private static final Pattern TERM = Pattern.compile("\\s*(\\w+)\\s+LIKE\\s+(?:'([^']*)'|\\?)\\s*", Pattern.CASE_INSENSITIVE);
    /** The inserted gallery rows: id to the row's file. */
    private final Map<Long, File> rows = new HashMap<>();
    private long lastId;

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        if (!"/external/file".equals(uri.getPath())) {
            throw new IllegalArgumentException("Unknown URI " + uri);
        }
        List<String[]> terms = parse(selection, selectionArgs);
        String[] cols = projection == null ? COLUMNS : projection;
        MatrixCursor cursor = new MatrixCursor(cols);
        List<File> files = new ArrayList<>();
        walk(Environment.getExternalStorageDirectory(), files);
        // Ids are 1-based positions in this walk, so they shift when files change, unlike
        // MediaStore's stable ids; sortOrder is ignored.
        for (int id = 0; id < files.size(); id++) {
            File f = files.get(id);
            Object[] row = new Object[cols.length];
            for (int i = 0; i < cols.length; i++) {
                row[i] = value(cols[i], id + 1, f);
            }
            if (matches(terms, id + 1, f)) {
                cursor.addRow(row);
            }
        }
        return cursor;
    }

    /** The OR-ed LIKE terms as {column, regex}; none for an empty selection. */
    private static List<String[]> parse(String selection, String[] args) {
        List<String[]> terms = new ArrayList<>();
        if (selection == null || selection.trim().isEmpty()) {
            return terms;
        }
        String s = selection.trim();
        if (s.startsWith("(") && s.endsWith(")")) {
            s = s.substring(1, s.length() - 1);
        }
        int arg = 0;
        for (String part : s.split("(?i)\\s+or\\s+")) {
            Matcher m = TERM.matcher(part);
            if (!m.matches()) {
                throw new IllegalArgumentException("Unsupported selection: " + selection);
            }
            String like = m.group(2) != null ? m.group(2) : args[arg++];
            StringBuilder re = new StringBuilder("(?is)");
            for (char c : like.toCharArray()) {
                re.append(c == '%' ? ".*" : c == '_' ? "." : Pattern.quote(String.valueOf(c)));
            }
            terms.add(new String[]{m.group(1), re.toString()});
        }
        return terms;
    }

    private static boolean matches(List<String[]> terms, int id, File f) {
        if (terms.isEmpty()) {
            return true;
        }
        for (String[] t : terms) {
            Object v = value(t[0], id, f);
            if (v != null && String.valueOf(v).matches(t[1])) {
                return true;
            }
        }
        return false;
    }

    private static Object value(String column, int id, File f) {
        switch (column) {
            case "_id": return id;
            case "_data": return f.getAbsolutePath();
            case "_size": return f.length();
            case "date_modified": return f.lastModified() / 1000;
            case "mime_type":
                String name = f.getName();
                int dot = name.lastIndexOf('.');
                return dot < 0 ? null : MimeTypeMap.getSingleton().getMimeTypeFromExtension(name.substring(dot + 1).toLowerCase(Locale.ROOT));
            default: throw new IllegalArgumentException("Unknown column " + column);
        }
    }

    private static void walk(File dir, List<File> out) {
        File[] files = dir.listFiles();
        if (files == null) {
            return;
        }
        for (File f : files) {
            if (f.isDirectory()) {
                walk(f, out);
            } else {
                out.add(f);
            }
        }
    }

    /**
     * Always null here; MediaStore answers the MIME type of a table or item.
     */
    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        String folder;
        switch (uri.getPath()) {
            case "/external/images/media": folder = Environment.DIRECTORY_PICTURES; break;
            case "/external/video/media": folder = Environment.DIRECTORY_MOVIES; break;
            default: throw new IllegalArgumentException("Unknown URI " + uri);
        }
        File dir = new File(Environment.getExternalStorageDirectory(), folder);
        // Only _display_name is read, so relative_path and mime_type are ignored, unlike
        // MediaStore.
        rows.put(++lastId, new File(dir, values.getAsString("_display_name")));
        return ContentUris.withAppendedId(uri, lastId);
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        File file = rows.get(ContentUris.parseId(uri));
        if (file == null) {
            throw new FileNotFoundException("No row " + uri);
        }
        file.getParentFile().mkdirs();
        return ParcelFileDescriptor.open(file, ParcelFileDescriptor.parseMode(mode));
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        File file = rows.remove(ContentUris.parseId(uri));
        if (file == null) {
            return 0;
        }
        file.delete();
        return 1;
    }

    /**
     * Values are never stored; MediaStore would write them to the row.
     */
    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return rows.containsKey(ContentUris.parseId(uri)) ? 1 : 0;
    }
}
