/*
 * An immutable holder of one PaymentParams, set in the constructor and read by subscribers through
 * getPaymentParams.
 */
package event;

import com.talveren.salessystem.bean.PaymentParams;

/**
 * Carries the reloaded payment parameters of one order to an open CollectBalanceWindow.
 */
public class PaymentEvent {
    private final PaymentParams paymentParams;

    public PaymentEvent(PaymentParams paymentParams) {
        this.paymentParams = paymentParams;
    }

    public PaymentParams getPaymentParams() {
        return paymentParams;
    }

    @Override
    public String toString() {
        // The params' own toString supplies the text, and a null params prints as "null".
        return "PaymentEvent{paymentParams=" + paymentParams + '}';
    }
}
