package com.sollador.cloud.requestmodel.exam;

/**
 * Body of the exam engine login call. No caller reads or sets a field of it, so it declares none.
 */
public class SolladorExamUserReq {
}
