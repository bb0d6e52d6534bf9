/*
 * onCreate wires the views and the send check. callContactUsApi turns the form into a JSON body
 * and starts the request through ProfileViewModel. processContactUsApi then reacts to each state
 * the view model's LiveData reports. The body is kept in a field between these steps so a failed
 * request can be passed on to ApiErrorHandler.
 */
package com.elbenor.learning.activities;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.elbenor.learning.R;
import com.elbenor.learning.networkUtils.ApiErrorHandler;
import com.elbenor.learning.networkUtils.ServerResponse;
import com.elbenor.learning.networkUtils.factories.ProfileFactory;
import com.elbenor.learning.networkUtils.viewModels.ProfileViewModel;
import com.elbenor.learning.responsePojo.AddUserSuccessPojo;
import com.elbenor.learning.sessionManagers.LoginSessionManager;

import dagger.android.AndroidInjection;

import javax.inject.Inject;

/**
 * Contact form opened from the drawer. Name and email start from the session and can be changed;
 * the message is required. Sending posts it for the signed-in user and closes the screen with
 * the server's answer.
 */
public class ContactUsActivity extends BaseActivity {

    /**
     * Filled by ContactUsActivity_MembersInjector during AndroidInjection.inject, so both are null
     * before that call in onCreate. They must stay non-private for the injector to write them.
     */
    @Inject
    ProfileFactory profileFactory;
    @Inject
    ApiErrorHandler apiErrorHandler;

    private EditText editName;
    private EditText editEmail;
    private EditText editMessage;
    private TextView textMessageWarning;
    private LoginSessionManager sessionManager;
    private ProfileViewModel profileViewModel;
    /**
     * The last request body sent, kept so the ERROR branch can report exactly what was posted.
     */
    private JsonObject body;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contact_us);
        AndroidInjection.inject(this);
        sessionManager = new LoginSessionManager(this);

        ImageView imageBack = findViewById(R.id.image_back);
        editName = findViewById(R.id.edit_name);
        editEmail = findViewById(R.id.edit_email);
        editMessage = findViewById(R.id.edit_message);
        textMessageWarning = findViewById(R.id.text_message_warning);
        Button buttonSend = findViewById(R.id.button_send);

        AddUserSuccessPojo user = sessionManager.getUserDetails();
        editName.setText(user.getFirstName());
        editEmail.setText(user.getEmail());

        imageBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        buttonSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Whitespace-only counts as empty: a message of "   " trims to "" and shows the
                // warning instead of sending.
                if (editMessage.getText().toString().trim().isEmpty()) {
                    textMessageWarning.setVisibility(View.VISIBLE);
                    editMessage.requestFocus();
                } else {
                    textMessageWarning.setVisibility(View.GONE);
                    callContactUsApi();
                }
            }
        });
    }

    private void callContactUsApi() {
        // The user is read again here rather than reused from onCreate, so the body reflects the
        // session as it is at send time.
        AddUserSuccessPojo user = sessionManager.getUserDetails();
        body = new JsonObject();
        body.addProperty("name", editName.getText().toString().trim());
        body.addProperty("email", editEmail.getText().toString().trim());
        // Country code and mobile number come only from the session; the form has no fields for
        // them.
        body.addProperty("country_code", user.getCountryCode());
        body.addProperty("mobile_no", user.getMobileNo());
        body.addProperty("message", editMessage.getText().toString().trim());
        // ViewModelProvider returns the same ProfileViewModel for this activity on every send;
        // profileFactory builds it the first time.
        profileViewModel = new ViewModelProvider(this, profileFactory).get(ProfileViewModel.class);
        profileViewModel.callContactUsApi("application/json", user.getSkUserId(), body);
        profileViewModel.getContactUsData().observe(this, this::processContactUsApi);
    }

    private void processContactUsApi(ServerResponse<String> response) {
        switch (response.statusType) {
            case LOADING:
                // If the dialog is already showing, BaseActivity leaves it as it is, so repeated
                // LOADING states do not stack dialogs.
                showProgressDialog(ContactUsActivity.this);
                break;
            case SUCCESS:
                dismissProgressDialog();
                showToast(ContactUsActivity.this, response.getStatusMessage());
                finish();
                break;
            case ERROR:
                dismissProgressDialog();
                // The whole ServerResponse is serialized with Gson. The error handler gets it as
                // one JSON string, along with the sent body and this class's name.
                String data = new Gson().toJson(response);
                apiErrorHandler.apiError(this, sessionManager, ContactUsActivity.this, response.getStatusMessage(), body, data, getLocalClassName());
                break;
        }
    }
}
