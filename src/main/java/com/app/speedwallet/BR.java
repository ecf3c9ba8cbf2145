/*
 * Gives each data-binding variable name a fixed int id. Generated bindings and the lookup table
 * must agree on these values, so a change to any id here has to be matched there.
 */
package com.app.speedwallet;

/**
 * Binding variable ids, as DataBinderMapperImpl.InnerBrLookup names them.
 */
public class BR {
  /**
   * Id 0 is the data-binding library's wildcard: notifying it refreshes every bound property
   * rather than one.
   */
  public static final int _all = 0;
  /**
   * The ids run from 1 to 36 with no gaps or repeats.
   */
  public static final int advanceSettingsViewModel = 1;
  public static final int balanceTransactions = 2;
  public static final int changeAccountNameViewModel = 3;
  public static final int changePasswordViewModel = 4;
  public static final int clickListener = 5;
  public static final int closeAccountConfirmationViewModel = 6;
  public static final int closeAccountRevokeRequestViewModel = 7;
  public static final int country = 8;
  public static final int currency = 9;
  public static final int data = 10;
  public static final int enterAmountViewModel = 11;
  public static final int forgotPasswordViewModel = 12;
  /**
   * listener (13) and clickListener (5) are separate ids, so a layout variable must use the exact
   * name it was given.
   */
  public static final int listener = 13;
  public static final int mainViewModel = 14;
  public static final int myProfileViewModel = 15;
  public static final int otpVerificationViewModel = 16;
  public static final int payments = 17;
  public static final int paymentsViewModel = 18;
  public static final int qrErrorViewModel = 19;
  public static final int qrScannerViewModel = 20;
  public static final int receiveWeldaRixViewModel = 21;
  public static final int receivePaymentsViewModel = 22;
  public static final int receivelnaddressViewModel = 23;
  public static final int resetPasswordViewModel = 24;
  public static final int searchListViewModel = 25;
  public static final int sendPaymentsViewModel = 26;
  public static final int sendToLnAddressViewModel = 27;
  public static final int settingsViewModel = 28;
  public static final int signInViewModel = 29;
  public static final int signUpOneViewModel = 30;
  public static final int signUpTwoViewModel = 31;
  public static final int splashViewModel = 32;
  public static final int transactionDetailsViewModel = 33;
  public static final int twoFactorAuthenticationViewModel = 34;
  public static final int verifyAccountInstructionViewModel = 35;
  public static final int walletViewModel = 36;
}
