/*
 * Holds three URIs fixed at construction and exposes them both as public final fields and through
 * getters. No argument is checked, so any of the three may be null.
 */
package app.uri;

import java.net.URI;

public final class UriSet {
  public final URI primaryUri;
  public final URI secondaryUri;
  public final URI tertiaryUri;

  public UriSet(URI primaryUri, URI secondaryUri, URI tertiaryUri) {
    this.primaryUri = primaryUri;
    this.secondaryUri = secondaryUri;
    this.tertiaryUri = tertiaryUri;
  }

  public URI getTertiaryUri() {
    return tertiaryUri;
  }

  public URI getSecondaryUri() {
    return secondaryUri;
  }

  public URI getPrimaryUri() {
    return primaryUri;
  }
}
