package app.resource

/** What a Fetcher hands back: a SourceResult (bytes to decode) or a DrawableResult (a ready drawable). */
abstract class FetchResult
