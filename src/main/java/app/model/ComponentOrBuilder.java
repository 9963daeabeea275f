/*
 * Declares the read-only accessors that a component message and its builder both offer, so code
 * can inspect either one without knowing which it holds. Singular fields such as status, action
 * and layout come as has/get pairs, and repeated fields come as a count, a list and an indexed
 * getter. The id, name, title and kind strings are available as String and as ByteString.
 */
package app.model;

import com.google.protobuf.ByteString;
import com.google.protobuf.H1_2;
import com.google.protobuf.K1_2;
import com.google.protobuf.MessageLiteOrBuilder;

import java.util.List;

public interface ComponentOrBuilder extends MessageLiteOrBuilder {
    boolean hasStatus();

    boolean hasAction();

    Status getStatus();

    Action getAction();

    boolean hasBehavior();

    boolean hasDisplay();

    boolean hasLocation();

    int getAnnotationCount();

    boolean hasMetadata();

    /**
     * The settings field has the type K1_2, and hasSettings near the end tells whether it is set.
     */
    K1_2 getSettings();

    int getAttributeCount();

    Behavior getBehavior();

    Display getDisplay();

    int getBodyItemCount();

    int getChildCount();

    List<Annotation> getAnnotationList();

    int getEntryCount();

    boolean hasOptions();

    boolean hasStyle();

    List<H1_2> getAttributeList();

    /**
     * The count, list and indexed getter for this field are named getBodyItemCount, getBodyList
     * and getBodyItem, and all share the element type i_2.
     */
    List<com.google.protobuf.i_2> getBodyList();

    Annotation getAnnotation(int i);

    boolean hasEvent();

    Location getLocation();

    List<Child> getChildList();

    ByteString getIdBytes();

    ByteString getNameBytes();

    boolean hasLayout();

    Metadata getMetadata();

    int getExtraCount();

    Options getOptions();

    Style getStyle();

    Event getEvent();

    H1_2 getAttribute(int i);

    com.google.protobuf.i_2 getBodyItem(int i);

    Layout getLayout();

    Context getContext();

    String getId();

    String getName();

    String getTitle();

    List<com.google.protobuf.O_2> getExtraList();

    ByteString getTitleBytes();

    ByteString getKindBytes();

    Target getTarget();

    List<Entry> getEntryList();

    List<Field> getFieldList();

    Field getField(int i);

    com.google.protobuf.O_2 getExtra(int i);

    int getFieldCount();

    String getKind();

    Entry getEntry(int i);

    boolean hasTarget();

    boolean hasNote();

    Note getNote();

    Child getChild(int i);

    boolean hasSettings();

    boolean hasContext();
}
