package app.details;

import nz.co.velvevex.details.c;

import injection.IdentifierNameString;
import injection.KeepFieldType;
import injection.ScopeAnnotation;

/**
 * Holds c's class name as a string, which must match its fully qualified name.
 */
@ScopeAnnotation
@IdentifierNameString
public final class DetailsFragmentHolder {
  @KeepFieldType
  public static c fragment;

  public static String fragmentClassName = "nz.co.velvevex.details.c";
}
