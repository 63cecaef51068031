// Stand-in for org.dkf.jed2k.EMuleLink (jed2k, the eMule library, which no registry serves): an
// ed2k file link, ed2k://|file|NAME|SIZE|HASH|/ (optional fields may follow the hash), read into
// the file's name, size and MD4 hash. Only what the app's engine wrapper calls.
package org.dkf.jed2k;

import org.dkf.jed2k.exception.JED2KException;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.Locale;

public final class EMuleLink {

    private final String name;
    private final long size;
    private final String hash;

    private EMuleLink(String name, long size, String hash) {
        this.name = name;
        this.size = size;
        this.hash = hash;
    }

    /** Reads a file link; throws when it is not one, or its name, size or hash is not valid. */
    public static EMuleLink fromString(String link) throws JED2KException {
        String text = link == null ? "" : link.trim();
        String[] parts = text.split("\\|", -1);
        if (parts.length < 6 || !parts[0].equalsIgnoreCase("ed2k://") || !parts[1].equalsIgnoreCase("file")
                || !parts[parts.length - 1].equals("/")) {
            throw new JED2KException("not an ed2k file link: " + link);
        }
        String name;
        try {
            // %XX escapes are decoded; a '+' stays a '+'.
            name = URLDecoder.decode(parts[2].replace("+", "%2B"), "UTF-8");
        } catch (UnsupportedEncodingException | IllegalArgumentException e) {
            throw new JED2KException("bad file name in " + link);
        }
        long size;
        try {
            size = Long.parseLong(parts[3]);
        } catch (NumberFormatException e) {
            throw new JED2KException("bad file size in " + link);
        }
        if (name.isEmpty() || size <= 0 || !parts[4].matches("[0-9a-fA-F]{32}")) {
            throw new JED2KException("bad name, size or hash in " + link);
        }
        return new EMuleLink(name, size, parts[4].toUpperCase(Locale.ROOT));
    }

    public String getName() {
        return name;
    }

    public long getSize() {
        return size;
    }

    /** The file's MD4 hash, 32 upper-case hex digits. */
    public String getHash() {
        return hash;
    }

    /** The link in its plain form. */
    @Override
    public String toString() {
        return "ed2k://|file|" + name + "|" + size + "|" + hash + "|/";
    }
}
