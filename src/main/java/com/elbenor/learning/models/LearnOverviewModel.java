package com.elbenor.learning.models;

/**
 * Element type of a list LearnOverViewActivity declares but never fills; it carries no data. The
 * learn overview rows are GetAudioScoreBean.
 */
public class LearnOverviewModel {
}
