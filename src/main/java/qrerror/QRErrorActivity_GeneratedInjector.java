/*
 * One void method, inject, acting on the QRErrorActivity passed in.
 */
package qrerror;

import com.app.speedwallet.screens.main.successfailure.qrerror.QRErrorActivity;

/**
 * Injects the members of QRErrorActivity; the activity component implements it.
 */
public interface QRErrorActivity_GeneratedInjector {
    void inject(QRErrorActivity qRErrorActivity);
}
