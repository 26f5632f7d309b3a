package event

/**
 * Posted on the EventBus after a fast-scan stock receipt (in or out) has been submitted, so pages
 * showing stock can reload.
 */
class StockRefreshEvent
