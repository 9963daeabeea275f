/*
 * Base for element readers that all share one XmlPullParser: each subclass is built while the
 * parser is on its start tag, and in parse() it consumes events up to its own end tag. Helpers
 * create child readers by reflection, read repeated or wrapped lists of children, gather element
 * text, track union choices, and convert durations, integers and "#"-prefixed numbers. fail always
 * throws an XmlPullParserException with the parser position, and failStrict does the same in every
 * mode. reportViolation only logs, and only when the static strict flag is set. The replayEvent
 * flag lets one helper hand the current event to the next nextEvent call.
 */
package com.brightcove.iab.impl;

import android.util.Log;

import com.brightcove.iab.common.Extension;
import com.brightcove.iab.util.Utils;

import java.io.IOException;
import java.io.StringReader;
import java.lang.reflect.Constructor;
import java.net.URI;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import lombok.SneakyThrows;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlPullParserFactory;

public abstract class XppBase {
    protected static final String TAG = "XppBase";
    /**
     * A static flag shared by every reader in the process; it decides whether violations are
     * logged and whether some problems throw.
     */
    public static boolean strict;
    /**
     * Holds the trimmed result of the latest readText, which currentText returns.
     */
    private String text;
    /**
     * When true, the next nextEvent returns the parser's current event without advancing, and then
     * clears the flag.
     */
    private boolean replayEvent = false;
    /**
     * Maps an option name to its choice names, each with a flag for whether it has already been
     * taken.
     */
    private Map unionChoices = new HashMap<String, Map<String, Boolean>>();
    protected final XmlPullParser parser;
    protected final XmlPullParser xpp;
    protected final List entries = new ArrayList<XppBase>();
    protected final List pending = new ArrayList<>();

    protected XppBase(XmlPullParser parser) {
        this.parser = parser;
        this.xpp = parser;
    }

    protected static XmlPullParser newParser(String xmlString) throws XmlPullParserException {
        XmlPullParserFactory factory = XmlPullParserFactory.newInstance();
        // With namespace processing on, getName gives local names without prefixes, and the name
        // checks in subclasses compare against those.
        factory.setNamespaceAware(true);
        XmlPullParser parser = factory.newPullParser();
        parser.setInput(new StringReader(xmlString));
        return parser;
    }

    /**
     * The result is counted in millionths of a second; for example, groups 01, 02, 03 and 250 give
     * 3,600,000,000 + 120,000,000 + 3,000,000 + 250,000 = 3,723,250,000.
     */
    private long parseClockWithMillis(Matcher matcher) {
        long millis = (Long.parseLong(matcher.group(1)) * 3600000000L);
        millis += (Long.parseLong(matcher.group(2)) * 60000000L);
        millis = (millis + (Long.parseLong(matcher.group(3)) * 1000000L));
        // Putting "0." in front turns the fraction digits into a decimal, so "250" becomes 0.25
        // and "5" becomes 0.5; the cast back to long truncates.
        String fractional = ("0." + matcher.group(4));
        try {
            millis = (long) (millis + (Double.parseDouble(fractional) * 1000000.0d));
        } catch (NumberFormatException e) {
            Log.w(TAG, "Error parsing double:" + fractional);
        }
        return millis;
    }

    /**
     * Uses the same units as the fractional version, so "00:01:30" gives 90,000,000.
     */
    private long parseClock(Matcher matcher) {
        long result = Long.parseLong(matcher.group(1)) * 3600000000L;
        result += (Long.parseLong(matcher.group(2)) * 60000000L);
        return result += (Long.parseLong(matcher.group(3)) * 1000000L);
    }

    /**
     * An UNSUPPORTED value is only reported, which logs in strict mode and never throws.
     */
    protected void checkUnion(String elementName, Enum union) {
        if (union.name().equals("UNSUPPORTED")) {
            reportViolation(String.format("Element <%s> contains an invalid element union.",
                    elementName));
        }
    }

    protected void checkTypeLiteral(String elementName, Enum type, String typeName) {
        if (type.name().equals("UNSUPPORTED")) {
            reportViolation(String.format("Element <%s> contains an invalid type literal: %s.",
                    elementName, typeName));
        }
    }

    /**
     * Returns null when the text cannot be parsed, for example when it contains a space or is
     * null, after reporting it.
     */
    protected URI parseUri(String elementName, String uriText) {
        URI retval = null;
        try {
            retval = new URI(uriText);
        } catch (Exception e) {
            reportViolation(String.format("Element <%s> contains invalid URI text: %s.  The " +
                    "error is: %s", elementName, uriText, e.getMessage()));
        }
        return retval;
    }

    /**
     * Collects every key whose value is null and fails once with all of them joined by ", "; {id:
     * null, width: "5", height: null} fails naming id and height, in the map's iteration order.
     */
    protected void checkMissingAttributes(Map attrMap) {
        StringBuilder attributesBuilder = new StringBuilder();
        List<String> missingAttributes = new ArrayList<>();
        for (String attr: (Set<String>) attrMap.keySet()) {
            if (attrMap.get(attr) == null) {
                missingAttributes.add(attr);
            }
        }

        for (String missingAttribute: missingAttributes) {
            if (attributesBuilder.length() == 0) {
                attributesBuilder.append(missingAttribute);
            } else {
                attributesBuilder.append(", ");
                attributesBuilder.append(missingAttribute);
            }
        }
        if (attributesBuilder.length() > 0) {
            fail(String.format("Missing attributes: %s.", attributesBuilder.toString()), null);
        }
    }

    /**
     * Event 3 is END_TAG; this fails when the event is something else or when the end tag closes a
     * different element.
     */
    protected void checkEndTag(int eventType, String elementName) {
        if (eventType != 3) {
            fail(String.format("Invalid <%s> element: did not end properly.",
                    elementName), null);
        } else {
            String name = this.parser.getName();
            if (!name.equals(elementName)) {
                fail(String.format("Invalid <%s> element: did not end properly.  Ends the \"%s\" " +
                        "element.", elementName, name), null);
            }
        }
    }

    /**
     * A non-null existing value fails unless it is an Extension, which lets repeated Extension
     * children overwrite one another. getConstructor finds only a public constructor that takes an
     * XmlPullParser. fail always throws, so parse is never called on a null result. The child
     * reads from the same parser, so on return the parser sits on the child's end tag.
     */
    protected <T extends XppBase> T parseChildReusing(String elementName, Class<T> clazz, Object declaredField) {
        T result = null;
        if (null != declaredField && !(declaredField instanceof Extension)) {
            fail(String.format("The element <%s> already has a value.", elementName), null);
        }
        try {
            Constructor<T> constructor = clazz.getConstructor(XmlPullParser.class);
            result = constructor.newInstance(this.parser);
        } catch (Exception e) {
            fail(String.format("Failed to get element <%s> due to a reflection error while " +
                    "creating the element object.", elementName), e);
        }
        result.parse();
        return result;
    }

    /**
     * failStrict throws, so the end-tag check is reached only after text was read. For example, a
     * Duration element holding " 00:00:10 " returns "00:00:10".
     */
    protected String parseSingleText(String elementName, Object declaredField) {
        String retval = null;
        int eventType = -1;
        if (declaredField != null) {
            failStrict(String.format("Only a single <%s> element is allowed.", elementName));
        } else {
            eventType = readText();
            retval = currentText();
        }
        checkEndTag(eventType, elementName);
        return retval;
    }

    /**
     * The choice is recorded before the child is parsed, so an unregistered union or a second
     * choice fails before any of the child is read.
     */
    protected <T extends XppBase> T parseChoice(String optionName, String optionChoice, Class<T> clazz) {
        chooseUnion(optionName, optionChoice);
        return parseChildReusing(optionChoice, clazz, null);
    }

    @SneakyThrows
    protected int nextEvent() {
        int eventType = -1;
        if (replayEvent) {
            eventType = this.parser.getEventType();
            replayEvent = false;
        } else {
            int event = -1;
            while (true) {
                try {
                    event = this.parser.next();
                    // Whitespace-only text between elements is skipped.
                    if (event != 4) {
                        return event;
                    }
                    // The failure raised here is itself caught by the generic handler below and
                    // thrown again with that handler's message.
                    if (!this.parser.isWhitespace()) {
                        failStrict(String.format("Unexpected TEXT event encountered: %s",
                                this.parser.getPositionDescription()));
                    }
                } catch (IOException e) {
                    fail("Encountered an IO error when trying to obtain the next parsing event.", e);
                } catch (Exception e) {
                    fail("Encountered an unexpected exception trying to obtain the next parsing event.", e);
                }
            }
        }
        return eventType;
    }

    /**
     * Gathers TEXT (4) and CDSECT (5) text. For ENTITY_REF (6) it adds the replacement text, or
     * the entity name when no text is given. It stops at the first other event, such as an end
     * tag, a start tag or a comment, and returns that event. The finally block stores whatever was
     * gathered even when reading fails, so "a &amp; b" yields "a & b".
     */
    protected int readText() {
        int eventType = -1;
        StringBuilder textBuilder = new StringBuilder();
        try {
            eventType = this.parser.nextToken();
            while (true) {
                if (!(eventType == 4 || eventType == 6 || eventType == 5)) {
                    break;
                } else if (eventType == 4 || eventType == 5) {
                    textBuilder.append(this.parser.getText());
                } else {
                    String tagName = this.parser.getName();
                    String tagText = this.parser.getText();
                    if (tagText == null || tagText.isEmpty()) {
                        textBuilder.append(tagName);
                    } else {
                        textBuilder.append(tagText);
                    }
                }
                eventType = this.parser.nextToken();
            }
        } catch (IOException e) {
            fail("Encountered an IO error when trying to obtain the next parsing event.", e);
        } catch (Exception e) {
            fail("Encountered an unexpected exception trying to obtain the next parsing event.", e);
        } finally {
            this.text = textBuilder.toString().trim();
        }
        return eventType;
    }

    /**
     * Does nothing outside strict mode and never throws.
     */
    protected void reportViolation(String s) {
        if (strict) {
            Log.w(TAG, String.format("A VAST (3.0, IAB document: vast3_draft.xsd) spec " +
                    "violation occurred: %s for %s", s, this.parser.getPositionDescription()));
        }
    }

    @SneakyThrows
    protected void parseRepeated(String elementName, Class clazz, List container) {
        int eventType = this.parser.getEventType();
        while (eventType == 2 && this.parser.getName().equals(elementName)) {
            container.add(parseChild(elementName, clazz));
            eventType = nextEvent();
        }
        // The event that ended the list is handed to the next nextEvent() call.
        replayEvent = true;
    }

    /**
     * Outside strict mode the attribute is only logged; in strict mode, failStrict throws.
     */
    protected void unexpectedAttribute(String attributeName) {
        String errorMessage = String.format("Unexpected attribute name encountered: %s.",
                attributeName);
        Log.w(TAG, errorMessage);
        if (strict) {
            failStrict(errorMessage);
        }
    }

    /**
     * Subclasses override this; reaching the base version always throws.
     */
    protected void parse() {
        fail("Unsupported.", null);
    }

    /**
     * In strict mode this throws before skipping anything. Otherwise it advances until an end tag
     * with the same name or END_DOCUMENT (1). Errors while advancing are logged, and the scan goes
     * on.
     */
    protected void skipUnexpectedElement(String elementName) {
        String errorMessage = String.format("Unexpected element encountered: %s.", elementName);
        Log.w(TAG, errorMessage);
        if (strict) {
            failStrict(errorMessage);
        }
        int eventType = -1;
        while (eventType != 1 && (eventType != 3 || !elementName.equals(this.parser.getName()))) {
            try {
                eventType = nextEvent();
            } catch (Exception e) {
                Log.w(TAG, "Error while processing Unexpected element.", e);
            }
        }
    }

    /**
     * The first child start tag is handed to parseRepeated. checkEnd then receives the replayed
     * event, which must be the container's end tag; for timedText holding two item children, that
     * gives two entries. A first child with another name throws. For an empty container, only its
     * end tag is consumed.
     */
    protected void parseElementList(String containerName, String childName, Class clazz, List items) {
        int eventType = nextEvent();
        if (eventType == 2 && this.parser.getName().equals(childName)) {
            parseRepeated(childName, clazz, items);
            checkEnd(containerName);
        } else if (eventType == 2 && !this.parser.getName().equals(childName)) {
            failStrict(String.format("Expected <%s> elements.", childName));
        }
    }

    /**
     * Creates the option's map if it is absent and sets each listed choice to false, which resets
     * any listed choice made before; choices not listed keep their flags.
     */
    protected void registerUnion(String optionName, String... choices) {
        Map choice = (Map) unionChoices.get(optionName);
        if (choice == null) {
            choice = new HashMap<String, Boolean>();
            unionChoices.put(optionName, choice);
        }
        for (String s: choices) {
            choice.put(s, Boolean.FALSE);
        }
    }

    @SneakyThrows
    protected void fail(String errorMessage, Exception cause) {
        int eventType = this.parser.getEventType();
        errorMessage = String.format("%s  Event is: %s.", errorMessage,
                XmlPullParser.TYPES[eventType]);
        throw new XmlPullParserException(errorMessage, this.parser, cause);
    }

    /**
     * An unregistered option throws in failStrict before the map is used. Any entry already set to
     * true throws. The chosen name is then marked true, even when it was not one of the registered
     * choices, as the Player case in Extensions shows.
     */
    protected void chooseUnion(String optionName, String optionChoice) {
        Map choiceMap = (Map) unionChoices.get(optionName);
        if (choiceMap == null) {
            failStrict(String.format("Element <%s> is not part of a registered union.",
                    optionChoice));
        }
        for (String choice: (Set<String>) choiceMap.keySet()) {
            if ((Boolean) choiceMap.get(choice)) {
                failStrict(String.format("A choice has already been made for: <%s> while " +
                        "attempting to choose <%s>.", choice, optionChoice));
            }
        }
        choiceMap.put(optionChoice, Boolean.TRUE);
    }

    /**
     * Patterns are tried in order: exact HH:MM:SS, then three fraction digits, then any number of
     * fraction digits (reported), then a leading HH:MM:SS followed by anything (reported), then
     * one or two digits followed by %, whose number is returned as it stands. The unescaped dot
     * matches any character. "00:00:05" gives 5,000,000, "25%" gives 25, and "5:00" gives -1,
     * which is logged and throws in strict mode.
     */
    protected long parseDuration(String elementType, String attributeName, String duration) {
        long value = -1L;
        Matcher matcher = Pattern.compile("(\\d{2}):(\\d{2}):(\\d{2})").matcher(duration);
        if (matcher.matches()) {
            value = parseClock(matcher);
        } else {
            matcher = Pattern.compile("(\\d{2}):(\\d{2}):(\\d{2}).(\\d{3})").matcher(duration);
            if (matcher.matches()) {
                value = parseClockWithMillis(matcher);
            } else {
                matcher = Pattern.compile("(\\d{2}):(\\d{2}):(\\d{2}).(\\d+)").matcher(duration);
                if (matcher.matches()) {
                    value = parseClockWithMillis(matcher);
                    reportViolation(String.format("Invalid but accepted duration format " +
                            "found for <%s>, item: '%s' with value: %s.", elementType,
                            attributeName, duration));
                } else {
                    matcher = Pattern.compile("(\\d{2}):(\\d{2}):(\\d{2})").matcher(duration);
                    if (matcher.lookingAt()) {
                        value = parseClock(matcher);
                        reportViolation(String.format("Invalid but accepted duration format " +
                                "found for <%s>, item: '%s' with value: %s.", elementType,
                                attributeName, duration));
                    } else {
                        matcher = Pattern.compile("(\\d{1,2})%").matcher(duration);
                        if (matcher.matches()) {
                            value = Long.parseLong(matcher.group(1));
                        }
                    }
                }
            }
        }
        if (value == -1L) {
            String message = String.format("Invalid (unreadable format) duration found for <%s>," +
                    " item: '%s' with value: %s.", elementType, attributeName, duration);
            Log.w(TAG, message);
            if (strict) {
                failStrict(message);
            }
        }
        return value;
    }

    protected int parseIntOrFail(final String elementName, String itemName, final String item,
                                 final boolean required) {
        return parseIntOrDefault(elementName, itemName, item, required, -1);
    }

    /**
     * Returns the parsed number on success. A required item that fails to parse throws. An
     * optional null returns defaultValue. An optional item that is not a number is reported and
     * returns -1 rather than the default; for example, "abc" with a default of 0 gives -1.
     */
    protected int parseIntOrDefault(final String elementName, String itemName, final String item,
                                    final boolean required, int defaultValue) {
        try {
            defaultValue = Integer.parseInt(item);
        } catch (Exception e) {
            if (required) {
                this.failStrict(String.format("The %s item '%s' in element <%s> is not a valid integer: %s.", new Object[]{"required", itemName, elementName, item}));
            } else {
                if (item == null) {
                    return defaultValue;
                }
                this.reportViolation(String.format("The %s item '%s' in element <%s> is not a valid integer: %s.", new Object[]{"optional", itemName, elementName, item}));
            }
            defaultValue = -1;
        }
        return defaultValue;
    }

    /**
     * "#123" gives 123 and "#-5" gives -5. Null, "#", text without a leading "#", or digits that
     * do not parse all give -2.
     */
    protected long parseHashLong(String rawValue) {
        long value = -2;

        if ((rawValue != null) && (rawValue.length() > 1) && rawValue.startsWith("#")) {
            String strippedValue = rawValue.substring(1);

            try {
                value = Long.valueOf(strippedValue);
            }
            catch (NumberFormatException nfe) {
                // ignored, we have bogus data
            }
        }

        return value;
    }

    /**
     * item2 goes to Utils.requireNonNull before anything else; item1 is returned when it is not
     * null, and item2 otherwise.
     */
    protected <T> T firstNonNull(T item1, T item2) {
        Utils.requireNonNull(item2);

        if (item1 != null) {
            return item1;
        }
        else {
            return item2;
        }
    }

    /**
     * Advances one event, or takes the replayed one, and requires it to be the end tag of
     * elementName.
     */
    protected void checkEnd(String elementName) {
        checkEndTag(nextEvent(), elementName);
    }

    protected <T extends XppBase> T parseChild(String elementName, Class<T> clazz) {
        return parseChildReusing(elementName, clazz, null);
    }

    protected String getElementName() {
        return null;
    }

    /**
     * Null until readText has run once.
     */
    protected String currentText() {
        return this.text;
    }

    /**
     * Throws in every mode through fail; the strict flag is not checked here.
     */
    protected void failStrict(String message) {
        fail(message, null);
    }
}
