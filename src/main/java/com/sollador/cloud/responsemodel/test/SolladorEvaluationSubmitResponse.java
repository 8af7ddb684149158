package com.sollador.cloud.responsemodel.test;

/**
 * Reply item of the evaluation submit call. No caller reads or sets a field of it, so it declares none.
 */
public class SolladorEvaluationSubmitResponse {
}
