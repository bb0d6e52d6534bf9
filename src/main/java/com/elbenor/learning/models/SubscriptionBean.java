package com.elbenor.learning.models;

import com.elbenor.learning.responsePojo.CourseViewPojo;

/**
 * Gson model of the subscription update reply: the learner's subscription after the purchase was
 * recorded, the same record the course view call carries. MySubScriptionActivity reads the new
 * period from it.
 */
public class SubscriptionBean extends CourseViewPojo.SubscriptionInfo {
}
