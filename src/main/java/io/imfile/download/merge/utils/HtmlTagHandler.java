/*
 * Applies size and colour spans to the text inside a custom tag while Html.fromHtml builds its
 * Editable. On the first handleTag call the handler makes itself the XMLReader's content handler
 * and keeps the parser's own handler in wrapped, so from then on every SAX event passes through it
 * first. Events for the label tag are consumed here and recorded on two parallel stacks, and every
 * other event is forwarded unchanged to the wrapped handler so the platform's own tags still
 * render.
 */
package io.imfile.download.merge.utils;

import android.graphics.Color;
import android.text.Editable;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;

import org.xml.sax.Attributes;
import org.xml.sax.ContentHandler;
import org.xml.sax.Locator;
import org.xml.sax.SAXException;
import org.xml.sax.XMLReader;

import java.util.ArrayDeque;
import java.util.Deque;

/**
 * Handles one custom html tag, named by label, that sizes and colours its text:
 * {@code <label size="18" color="#ff0000">text</label>} (size in dp, "px"/"dp"/"sp" suffixes
 * dropped). The platform parser hides attributes from a TagHandler, so on its first call the
 * handler puts itself in front of the parser's content handler to read them.
 */
public class HtmlTagHandler implements Html.TagHandler, ContentHandler {

    /**
     * Compared case-insensitively with each element's local name.
     */
    private final String label;
    /**
     * The parser's own content handler; null until the first handleTag call, so it also marks
     * whether the swap has happened.
     */
    private ContentHandler wrapped;
    /**
     * The Editable from the first handleTag call; span offsets are taken from its current length.
     */
    private Editable output;
    /**
     * Pushed and popped together with starts, one entry per open label tag, so a nested tag pairs
     * its end with its own start; each array holds the raw size and color attribute values, either
     * possibly null.
     */
    private final Deque<String[]> attributes = new ArrayDeque<>();
    /**
     * Output length when each label tag opened, which is where its span begins.
     */
    private final Deque<Integer> starts = new ArrayDeque<>();

    public HtmlTagHandler(String label) {
        this.label = label;
    }

    @Override
    public void handleTag(boolean opening, String tag, Editable output, XMLReader xmlReader) {
        // Only the first call swaps handlers; later calls do nothing because events already come
        // here directly.
        if (wrapped == null) {
            this.output = output;
            wrapped = xmlReader.getContentHandler();
            xmlReader.setContentHandler(this);
        }
    }

    @Override
    public void startElement(String uri, String localName, String qName, Attributes atts) throws SAXException {
        if (label.equalsIgnoreCase(localName)) {
            attributes.push(new String[]{atts.getValue("size"), atts.getValue("color")});
            starts.push(output.length());
        } else {
            wrapped.startElement(uri, localName, qName, atts);
        }
    }

    @Override
    public void endElement(String uri, String localName, String qName) throws SAXException {
        if (label.equalsIgnoreCase(localName)) {
            // An end tag with no open start is ignored rather than popping an empty deque, which
            // would throw.
            if (starts.isEmpty()) {
                return;
            }
            int start = starts.pop();
            String[] attrs = attributes.pop();
            int end = output.length();
            if (!TextUtils.isEmpty(attrs[0])) {
                try {
                    // Everything but digits and dots is stripped before parsing, e.g. "18.5sp"
                    // becomes 18.5 and then 18; a value left empty or with two dots throws
                    // NumberFormatException and the text gets no size span.
                    int size = (int) Float.parseFloat(attrs[0].replaceAll("[^0-9.]", ""));
                    // The true flag makes AbsoluteSizeSpan read the size as dp rather than px.
                    output.setSpan(new AbsoluteSizeSpan(size, true), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                } catch (NumberFormatException ignored) {
                }
            }
            if (!TextUtils.isEmpty(attrs[1])) {
                try {
                    // Color.parseColor throws IllegalArgumentException for an unknown name or
                    // malformed hex, in which case the text keeps its colour.
                    output.setSpan(new ForegroundColorSpan(Color.parseColor(attrs[1])), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                } catch (IllegalArgumentException ignored) {
                }
            }
        } else {
            wrapped.endElement(uri, localName, qName);
        }
    }

    @Override
    public void setDocumentLocator(Locator locator) {
        // The remaining callbacks only forward, so the platform handler sees the document as if
        // nothing stood in between.
        wrapped.setDocumentLocator(locator);
    }

    @Override
    public void startDocument() throws SAXException {
        wrapped.startDocument();
    }

    @Override
    public void endDocument() throws SAXException {
        wrapped.endDocument();
    }

    @Override
    public void startPrefixMapping(String prefix, String uri) throws SAXException {
        wrapped.startPrefixMapping(prefix, uri);
    }

    @Override
    public void endPrefixMapping(String prefix) throws SAXException {
        wrapped.endPrefixMapping(prefix);
    }

    @Override
    public void characters(char[] ch, int start, int length) throws SAXException {
        wrapped.characters(ch, start, length);
    }

    @Override
    public void ignorableWhitespace(char[] ch, int start, int length) throws SAXException {
        wrapped.ignorableWhitespace(ch, start, length);
    }

    @Override
    public void processingInstruction(String target, String data) throws SAXException {
        wrapped.processingInstruction(target, data);
    }

    @Override
    public void skippedEntity(String name) throws SAXException {
        wrapped.skippedEntity(name);
    }
}
