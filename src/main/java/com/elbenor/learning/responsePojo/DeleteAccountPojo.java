package com.elbenor.learning.responsePojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Data of the delete-account and logout replies. The screens only use the reply's status and
 * message, so it carries no fields.
 */
public class DeleteAccountPojo {

}
