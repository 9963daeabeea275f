package app.details;

import nz.co.velvevex.details.DetailsViewModel;

import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;
import dagger.internal.ScopeMetadata;

/**
 * Holds DetailsViewModel's class name as a string, which must match its fully qualified name.
 */
@ScopeMetadata
@IdentifierNameString
public final class DetailsFragmentHolder {
  @KeepFieldType
  public static DetailsViewModel fragment;

  public static String fragmentClassName = "nz.co.velvevex.details.DetailsViewModel";
}
