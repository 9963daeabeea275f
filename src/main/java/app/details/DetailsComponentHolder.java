package app.details;

import nz.co.velvevex.details.c;

import injection.IdentifierNameString;
import injection.KeepFieldType;
import injection.ScopeAnnotation;

/**
 * Mirrors DetailsFragmentHolder; the string must likewise match c's fully qualified name.
 */
@ScopeAnnotation
@IdentifierNameString
public final class DetailsComponentHolder {
  @KeepFieldType
  public static c fragment;

  public static String fragmentClassName = "nz.co.velvevex.details.c";
}
