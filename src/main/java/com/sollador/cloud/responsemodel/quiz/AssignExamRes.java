package com.sollador.cloud.responsemodel.quiz;

/**
 * Reply item of the assign exam call. No caller reads or sets a field of it, so it declares none.
 */
public class AssignExamRes {
}
