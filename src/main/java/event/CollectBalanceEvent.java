/*
 * An immutable value object: the order id and the payment outcome are fixed at construction and
 * are only read through the getters.
 */
package event;

/**
 * Posted by CollectBalanceWindow after a balance payment: finished is true when the payment went
 * through, false when it failed (the order lists then reload and hand the window fresh params).
 */
public class CollectBalanceEvent {
    private final String orderId;
    private final boolean finished;

    public CollectBalanceEvent(String orderId, boolean finished) {
        this.orderId = orderId;
        this.finished = finished;
    }

    public String getOrderId() {
        return orderId;
    }

    public boolean isFinished() {
        return finished;
    }

    @Override
    public String toString() {
        // Used when the event is logged, for example CollectBalanceEvent{orderId='A1',
        // finished=true}.
        return "CollectBalanceEvent{orderId='" + orderId + "', finished=" + finished + '}';
    }
}
