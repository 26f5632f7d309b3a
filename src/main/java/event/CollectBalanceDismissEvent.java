package event;

/**
 * Posted when the collect-balance window is dismissed.
 */
public class CollectBalanceDismissEvent {
}
