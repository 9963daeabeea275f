package app.details;

import nz.co.velvevex.details.DetailsViewModel;

import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;
import dagger.internal.ScopeMetadata;

/**
 * Mirrors DetailsFragmentHolder; the string must likewise match DetailsViewModel's fully qualified name.
 */
@ScopeMetadata
@IdentifierNameString
public final class DetailsComponentHolder {
  @KeepFieldType
  public static DetailsViewModel fragment;

  public static String fragmentClassName = "nz.co.velvevex.details.DetailsViewModel";
}
