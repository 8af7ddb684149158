package com.sollador.cloud.responsemodel.payments;

/**
 * Reply item of the payment user details call. No caller reads or sets a field of it, so it declares none.
 */
public class SolladorPaymentUserDetails {
}
