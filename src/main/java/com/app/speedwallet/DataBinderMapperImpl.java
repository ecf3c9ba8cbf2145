/*
 * Maps layout identifiers and root-view tags to binding objects for 94 layouts, as a
 * DataBinderMapper subclass. A LayoutIds value is first turned into a dense internal number from 1
 * to 94 through INTERNAL_LAYOUT_ID_LOOKUP. getDataBinder then picks one of two create methods by
 * that number, and the chosen method checks the root view's tag before building the matching
 * BindingImpl. getLayoutId goes the other way, from a tag string back to the LayoutIds value, and
 * convertBrIdToString turns a binding-variable number into its name. All tables are static and are
 * filled once by static initializers.
 */
package com.app.speedwallet;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.app.speedwallet.databinding.ActivityAdvanceSettingsBindingImpl;
import com.app.speedwallet.databinding.ActivityAllTierRewardBindingImpl;
import com.app.speedwallet.databinding.ActivityChangeAccountNameBindingImpl;
import com.app.speedwallet.databinding.ActivityChangePasswordBindingImpl;
import com.app.speedwallet.databinding.ActivityCloseAccountConfirmationBindingImpl;
import com.app.speedwallet.databinding.ActivityCloseAccountRequestSubmittedBindingImpl;
import com.app.speedwallet.databinding.ActivityCloseAccountRevokeRequestBindingImpl;
import com.app.speedwallet.databinding.ActivityCloseAccountRevokeSuccessBindingImpl;
import com.app.speedwallet.databinding.ActivityEnterAmountBindingImpl;
import com.app.speedwallet.databinding.ActivityForgotPasswordBindingImpl;
import com.app.speedwallet.databinding.ActivityHistoryPointsBindingImpl;
import com.app.speedwallet.databinding.ActivityLegalBindingImpl;
import com.app.speedwallet.databinding.ActivityLinkVerificationFailedBindingImpl;
import com.app.speedwallet.databinding.ActivityMainBindingImpl;
import com.app.speedwallet.databinding.ActivityMyProfileBindingImpl;
import com.app.speedwallet.databinding.ActivityOtpVerificationBindingImpl;
import com.app.speedwallet.databinding.ActivityPaymentReceivedBindingImpl;
import com.app.speedwallet.databinding.ActivityPendingConfirmationsBindingImpl;
import com.app.speedwallet.databinding.ActivityQrErrorBindingImpl;
import com.app.speedwallet.databinding.ActivityQrScannerBindingImpl;
import com.app.speedwallet.databinding.ActivityReceiveLnAddressBindingImpl;
import com.app.speedwallet.databinding.ActivityReceiveWeldaRixBindingImpl;
import com.app.speedwallet.databinding.ActivityReceivePaymentsBindingImpl;
import com.app.speedwallet.databinding.ActivityRedeemFailedBindingImpl;
import com.app.speedwallet.databinding.ActivityRedeemPointBindingImpl;
import com.app.speedwallet.databinding.ActivityResetPasswordBindingImpl;
import com.app.speedwallet.databinding.ActivityResetPasswordErrorBindingImpl;
import com.app.speedwallet.databinding.ActivityResetPasswordInstructionBindingImpl;
import com.app.speedwallet.databinding.ActivitySearchListBindingImpl;
import com.app.speedwallet.databinding.ActivitySecurityBindingImpl;
import com.app.speedwallet.databinding.ActivitySendManualInvoiceBindingImpl;
import com.app.speedwallet.databinding.ActivitySendPaymentFailedBindingImpl;
import com.app.speedwallet.databinding.ActivitySendPaymentSuccessBindingImpl;
import com.app.speedwallet.databinding.ActivitySendPaymentsBindingImpl;
import com.app.speedwallet.databinding.ActivitySettingsBindingImpl;
import com.app.speedwallet.databinding.ActivitySignInBindingImpl;
import com.app.speedwallet.databinding.ActivitySignUpOneBindingImpl;
import com.app.speedwallet.databinding.ActivitySignUpTwoBindingImpl;
import com.app.speedwallet.databinding.ActivitySplashBindingImpl;
import com.app.speedwallet.databinding.ActivityTierTermsConditionBindingImpl;
import com.app.speedwallet.databinding.ActivityTransactionDetailsBindingImpl;
import com.app.speedwallet.databinding.ActivityTwoFactorAuthenticationBindingImpl;
import com.app.speedwallet.databinding.ActivityVerifyAccountInstructionBindingImpl;
import com.app.speedwallet.databinding.ActivityWalkthroughFinalBindingImpl;
import com.app.speedwallet.databinding.ActivityWalkthroughInfoBindingImpl;
import com.app.speedwallet.databinding.ActivityWalkthroughIntroBindingImpl;
import com.app.speedwallet.databinding.ActivityWebViewBindingImpl;
import com.app.speedwallet.databinding.BottomSheetAccountVerifiedBindingImpl;
import com.app.speedwallet.databinding.BottomSheetAppearanceBindingImpl;
import com.app.speedwallet.databinding.BottomSheetCopiedInvoiceAddressBindingImpl;
import com.app.speedwallet.databinding.BottomSheetFeesInfoBindingImpl;
import com.app.speedwallet.databinding.BottomSheetGeneralInformationBindingImpl;
import com.app.speedwallet.databinding.BottomSheetNoInternetConnectionBindingImpl;
import com.app.speedwallet.databinding.BottomSheetPaymentDelayedBindingImpl;
import com.app.speedwallet.databinding.BottomSheetPaymentModeBindingImpl;
import com.app.speedwallet.databinding.BottomSheetPermissionBindingImpl;
import com.app.speedwallet.databinding.BottomSheetPlannedMaintenanceBindingImpl;
import com.app.speedwallet.databinding.BottomSheetPlayServiceBindingImpl;
import com.app.speedwallet.databinding.BottomSheetRegisterWalletAccountBindingImpl;
import com.app.speedwallet.databinding.BottomSheetServerErrorBindingImpl;
import com.app.speedwallet.databinding.BottomSheetSetupLnAddressOneBindingImpl;
import com.app.speedwallet.databinding.BottomSheetSetupLnAddressThreeBindingImpl;
import com.app.speedwallet.databinding.BottomSheetSetupLnAddressTwoBindingImpl;
import com.app.speedwallet.databinding.BottomSheetSignoutBindingImpl;
import com.app.speedwallet.databinding.BottomSheetTransactionFilterBindingImpl;
import com.app.speedwallet.databinding.BottomSheetUserOtpVerificationBindingImpl;
import com.app.speedwallet.databinding.BottomSheetUserVerificationBindingImpl;
import com.app.speedwallet.databinding.DialogLoaderBindingImpl;
import com.app.speedwallet.databinding.FragmentBenefitRewardBindingImpl;
import com.app.speedwallet.databinding.FragmentEarnRewardBindingImpl;
import com.app.speedwallet.databinding.FragmentReceivePaymentQrBindingImpl;
import com.app.speedwallet.databinding.FragmentRedeemRewardBindingImpl;
import com.app.speedwallet.databinding.FragmentRewardsBindingImpl;
import com.app.speedwallet.databinding.FragmentTierRewardBindingImpl;
import com.app.speedwallet.databinding.FragmentTransactionsBindingImpl;
import com.app.speedwallet.databinding.FragmentWalkthroughDetailsBindingImpl;
import com.app.speedwallet.databinding.FragmentWalletBindingImpl;
import com.app.speedwallet.databinding.ItemBalanceTransactionsSkeletonBindingImpl;
import com.app.speedwallet.databinding.ItemCountryBindingImpl;
import com.app.speedwallet.databinding.ItemCountrySkeletonBindingImpl;
import com.app.speedwallet.databinding.ItemCurrencyBindingImpl;
import com.app.speedwallet.databinding.ItemCurrencySkeletonBindingImpl;
import com.app.speedwallet.databinding.ItemHistoryPointsBindingImpl;
import com.app.speedwallet.databinding.ItemLoadingBindingImpl;
import com.app.speedwallet.databinding.ItemManualInvoiceBindingImpl;
import com.app.speedwallet.databinding.ItemPendingConfirmationsBindingImpl;
import com.app.speedwallet.databinding.ItemPendingConfirmationsSkeletonBindingImpl;
import com.app.speedwallet.databinding.ItemQrSkeletonBindingImpl;
import com.app.speedwallet.databinding.ItemRewardGuideBindingImpl;
import com.app.speedwallet.databinding.ItemRewardSkeletonBindingImpl;
import com.app.speedwallet.databinding.ItemTransactionDetailSkeletonBindingImpl;
import com.app.speedwallet.databinding.ItemTransactionFilterTypeBindingImpl;
import com.app.speedwallet.databinding.ItemTransactionsBindingImpl;
import com.app.speedwallet.databinding.LayoutRewardTierGuideBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.di.LayoutIds;

/**
 * Keeps no instance fields: every method reads static tables, so two instances behave identically
 * and none needs setup before use.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal numbers start at 1, not 0, because SparseIntArray.get returns 0 for a missing key and
   * getDataBinder treats a result of 0 or less as an unknown layout; a layout given the number 0
   * could never be bound.
   */
  private static final int LAYOUT_ACTIVITYADVANCESETTINGS = 1;

  /**
   * Numbers follow one another without gaps and are ordered by layout name. The value, not the
   * order of declaration, decides which create method serves a layout, because getDataBinder
   * splits the numbers into blocks of 50.
   */
  private static final int LAYOUT_ACTIVITYALLTIERREWARD = 2;

  private static final int LAYOUT_ACTIVITYCHANGEACCOUNTNAME = 3;

  private static final int LAYOUT_ACTIVITYCHANGEPASSWORD = 4;

  private static final int LAYOUT_ACTIVITYCLOSEACCOUNTCONFIRMATION = 5;

  private static final int LAYOUT_ACTIVITYCLOSEACCOUNTREQUESTSUBMITTED = 6;

  private static final int LAYOUT_ACTIVITYCLOSEACCOUNTREVOKEREQUEST = 7;

  private static final int LAYOUT_ACTIVITYCLOSEACCOUNTREVOKESUCCESS = 8;

  private static final int LAYOUT_ACTIVITYENTERAMOUNT = 9;

  private static final int LAYOUT_ACTIVITYFORGOTPASSWORD = 10;

  private static final int LAYOUT_ACTIVITYHISTORYPOINTS = 11;

  private static final int LAYOUT_ACTIVITYLEGAL = 12;

  private static final int LAYOUT_ACTIVITYLINKVERIFICATIONFAILED = 13;

  private static final int LAYOUT_ACTIVITYMAIN = 14;

  private static final int LAYOUT_ACTIVITYMYPROFILE = 15;

  private static final int LAYOUT_ACTIVITYOTPVERIFICATION = 16;

  private static final int LAYOUT_ACTIVITYPAYMENTRECEIVED = 17;

  private static final int LAYOUT_ACTIVITYPENDINGCONFIRMATIONS = 18;

  private static final int LAYOUT_ACTIVITYQRERROR = 19;

  private static final int LAYOUT_ACTIVITYQRSCANNER = 20;

  private static final int LAYOUT_ACTIVITYRECEIVELNADDRESS = 21;

  /**
   * Number 22 belongs to the activity_receive_ln_url tag, but its case in createFirstBinding
   * constructs ActivityReceiveWeldaRixBindingImpl, so the layout name and the binding class name
   * differ for this one entry.
   */
  private static final int LAYOUT_ACTIVITYRECEIVELNURL = 22;

  private static final int LAYOUT_ACTIVITYRECEIVEPAYMENTS = 23;

  private static final int LAYOUT_ACTIVITYREDEEMFAILED = 24;

  private static final int LAYOUT_ACTIVITYREDEEMPOINT = 25;

  private static final int LAYOUT_ACTIVITYRESETPASSWORD = 26;

  private static final int LAYOUT_ACTIVITYRESETPASSWORDERROR = 27;

  private static final int LAYOUT_ACTIVITYRESETPASSWORDINSTRUCTION = 28;

  private static final int LAYOUT_ACTIVITYSEARCHLIST = 29;

  private static final int LAYOUT_ACTIVITYSECURITY = 30;

  private static final int LAYOUT_ACTIVITYSENDMANUALINVOICE = 31;

  private static final int LAYOUT_ACTIVITYSENDPAYMENTFAILED = 32;

  private static final int LAYOUT_ACTIVITYSENDPAYMENTSUCCESS = 33;

  private static final int LAYOUT_ACTIVITYSENDPAYMENTS = 34;

  private static final int LAYOUT_ACTIVITYSETTINGS = 35;

  private static final int LAYOUT_ACTIVITYSIGNIN = 36;

  private static final int LAYOUT_ACTIVITYSIGNUPONE = 37;

  private static final int LAYOUT_ACTIVITYSIGNUPTWO = 38;

  private static final int LAYOUT_ACTIVITYSPLASH = 39;

  private static final int LAYOUT_ACTIVITYTIERTERMSCONDITION = 40;

  private static final int LAYOUT_ACTIVITYTRANSACTIONDETAILS = 41;

  private static final int LAYOUT_ACTIVITYTWOFACTORAUTHENTICATION = 42;

  private static final int LAYOUT_ACTIVITYVERIFYACCOUNTINSTRUCTION = 43;

  private static final int LAYOUT_ACTIVITYWALKTHROUGHFINAL = 44;

  private static final int LAYOUT_ACTIVITYWALKTHROUGHINFO = 45;

  private static final int LAYOUT_ACTIVITYWALKTHROUGHINTRO = 46;

  /**
   * Number 47 ends the run of activity_ layout names; the kind of layout plays no part in
   * dispatch, only the number does.
   */
  private static final int LAYOUT_ACTIVITYWEBVIEW = 47;

  /**
   * Numbers 48 to 50 are the last three served by createFirstBinding. For example, 50 gives (50 -
   * 1) / 50 = 0 in getDataBinder, while 51 gives (51 - 1) / 50 = 1 and goes to
   * createSecondBinding.
   */
  private static final int LAYOUT_BOTTOMSHEETACCOUNTVERIFIED = 48;

  private static final int LAYOUT_BOTTOMSHEETAPPEARANCE = 49;

  private static final int LAYOUT_BOTTOMSHEETCOPIEDINVOICEADDRESS = 50;

  /**
   * First number of the second block. If its value dropped to 50 or below without its case moving
   * into createFirstBinding, getDataBinder would send it to a switch with no matching case, and
   * the call would return null instead of a binding.
   */
  private static final int LAYOUT_BOTTOMSHEETFEESINFO = 51;

  private static final int LAYOUT_BOTTOMSHEETGENERALINFORMATION = 52;

  private static final int LAYOUT_BOTTOMSHEETNOINTERNETCONNECTION = 53;

  private static final int LAYOUT_BOTTOMSHEETPAYMENTDELAYED = 54;

  private static final int LAYOUT_BOTTOMSHEETPAYMENTMODE = 55;

  private static final int LAYOUT_BOTTOMSHEETPERMISSION = 56;

  private static final int LAYOUT_BOTTOMSHEETPLANNEDMAINTENANCE = 57;

  private static final int LAYOUT_BOTTOMSHEETPLAYSERVICE = 58;

  private static final int LAYOUT_BOTTOMSHEETREGISTERWALLETACCOUNT = 59;

  private static final int LAYOUT_BOTTOMSHEETSERVERERROR = 60;

  private static final int LAYOUT_BOTTOMSHEETSETUPLNADDRESSONE = 61;

  private static final int LAYOUT_BOTTOMSHEETSETUPLNADDRESSTHREE = 62;

  private static final int LAYOUT_BOTTOMSHEETSETUPLNADDRESSTWO = 63;

  private static final int LAYOUT_BOTTOMSHEETSIGNOUT = 64;

  private static final int LAYOUT_BOTTOMSHEETTRANSACTIONFILTER = 65;

  private static final int LAYOUT_BOTTOMSHEETUSEROTPVERIFICATION = 66;

  private static final int LAYOUT_BOTTOMSHEETUSERVERIFICATION = 67;

  /**
   * Each constant in this list must hold a distinct value, because all 44 from 51 upward appear as
   * case labels in one switch and duplicate case labels do not compile; the same holds for the 50
   * in createFirstBinding.
   */
  private static final int LAYOUT_DIALOGLOADER = 68;

  /**
   * Numbers 69 to 77 cover the fragment_ layouts, all of them in the second block.
   */
  private static final int LAYOUT_FRAGMENTBENEFITREWARD = 69;

  private static final int LAYOUT_FRAGMENTEARNREWARD = 70;

  private static final int LAYOUT_FRAGMENTRECEIVEPAYMENTQR = 71;

  private static final int LAYOUT_FRAGMENTREDEEMREWARD = 72;

  private static final int LAYOUT_FRAGMENTREWARDS = 73;

  private static final int LAYOUT_FRAGMENTTIERREWARD = 74;

  private static final int LAYOUT_FRAGMENTTRANSACTIONS = 75;

  private static final int LAYOUT_FRAGMENTWALKTHROUGHDETAILS = 76;

  private static final int LAYOUT_FRAGMENTWALLET = 77;

  /**
   * Numbers 78 to 93 cover the item_ layouts, skeleton variants included. Each one has its own
   * case and its own tag string, like every other layout.
   */
  private static final int LAYOUT_ITEMBALANCETRANSACTIONSSKELETON = 78;

  private static final int LAYOUT_ITEMCOUNTRY = 79;

  private static final int LAYOUT_ITEMCOUNTRYSKELETON = 80;

  private static final int LAYOUT_ITEMCURRENCY = 81;

  private static final int LAYOUT_ITEMCURRENCYSKELETON = 82;

  private static final int LAYOUT_ITEMHISTORYPOINTS = 83;

  private static final int LAYOUT_ITEMLOADING = 84;

  private static final int LAYOUT_ITEMMANUALINVOICE = 85;

  private static final int LAYOUT_ITEMPENDINGCONFIRMATIONS = 86;

  private static final int LAYOUT_ITEMPENDINGCONFIRMATIONSSKELETON = 87;

  private static final int LAYOUT_ITEMQRSKELETON = 88;

  private static final int LAYOUT_ITEMREWARDGUIDE = 89;

  private static final int LAYOUT_ITEMREWARDSKELETON = 90;

  private static final int LAYOUT_ITEMTRANSACTIONDETAILSKELETON = 91;

  private static final int LAYOUT_ITEMTRANSACTIONFILTERTYPE = 92;

  private static final int LAYOUT_ITEMTRANSACTIONS = 93;

  /**
   * Highest number is 94, which matches the capacity of 94 given to INTERNAL_LAYOUT_ID_LOOKUP and
   * to InnerLayoutIdLookup.sKeys. A new layout would take 95. Any number above 100 would give a
   * block index of 2 or more, e.g. 101 gives 100 / 50 = 2, and getDataBinder's switch has no case
   * for that.
   */
  private static final int LAYOUT_LAYOUTREWARDTIERGUIDE = 94;

  /**
   * Keys are LayoutIds values and values are the internal numbers above. SparseIntArray keeps its
   * keys sorted and finds them by binary search, so a lookup among 94 keys takes about seven
   * comparisons. The capacity of 94 only sizes the first arrays; the array grows if more entries
   * are put.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(94);

  static {
    // Runs once, when the class is initialized, so the table is full before any getDataBinder call
    // can read it. Each LayoutIds value must be distinct: SparseIntArray.put replaces the value of
    // an existing key, so two equal constants would leave only the later internal number, and both
    // layouts would reach the same case and fail its tag check.
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.ACTIVITY_ADVANCE_SETTINGS, LAYOUT_ACTIVITYADVANCESETTINGS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.ACTIVITY_ALL_TIER_REWARD, LAYOUT_ACTIVITYALLTIERREWARD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.ACTIVITY_CHANGE_ACCOUNT_NAME, LAYOUT_ACTIVITYCHANGEACCOUNTNAME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.ACTIVITY_CHANGE_PASSWORD, LAYOUT_ACTIVITYCHANGEPASSWORD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.ACTIVITY_CLOSE_ACCOUNT_CONFIRMATION, LAYOUT_ACTIVITYCLOSEACCOUNTCONFIRMATION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.ACTIVITY_CLOSE_ACCOUNT_REQUEST_SUBMITTED, LAYOUT_ACTIVITYCLOSEACCOUNTREQUESTSUBMITTED);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.ACTIVITY_CLOSE_ACCOUNT_REVOKE_REQUEST, LAYOUT_ACTIVITYCLOSEACCOUNTREVOKEREQUEST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.ACTIVITY_CLOSE_ACCOUNT_REVOKE_SUCCESS, LAYOUT_ACTIVITYCLOSEACCOUNTREVOKESUCCESS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.ACTIVITY_ENTER_AMOUNT, LAYOUT_ACTIVITYENTERAMOUNT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.ACTIVITY_FORGOT_PASSWORD, LAYOUT_ACTIVITYFORGOTPASSWORD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.ACTIVITY_HISTORY_POINTS, LAYOUT_ACTIVITYHISTORYPOINTS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.ACTIVITY_LEGAL, LAYOUT_ACTIVITYLEGAL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.ACTIVITY_LINK_VERIFICATION_FAILED, LAYOUT_ACTIVITYLINKVERIFICATIONFAILED);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.ACTIVITY_MAIN, LAYOUT_ACTIVITYMAIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.ACTIVITY_MY_PROFILE, LAYOUT_ACTIVITYMYPROFILE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.ACTIVITY_OTP_VERIFICATION, LAYOUT_ACTIVITYOTPVERIFICATION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.ACTIVITY_PAYMENT_RECEIVED, LAYOUT_ACTIVITYPAYMENTRECEIVED);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.ACTIVITY_PENDING_CONFIRMATIONS, LAYOUT_ACTIVITYPENDINGCONFIRMATIONS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.ACTIVITY_QR_ERROR, LAYOUT_ACTIVITYQRERROR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.ACTIVITY_QR_SCANNER, LAYOUT_ACTIVITYQRSCANNER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.ACTIVITY_RECEIVE_LN_ADDRESS, LAYOUT_ACTIVITYRECEIVELNADDRESS);
        // ACTIVITY_RECEIVE_LN_URL maps to 22, the case that checks for the activity_receive_ln_url
        // tag and builds ActivityReceiveWeldaRixBindingImpl.
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.ACTIVITY_RECEIVE_LN_URL, LAYOUT_ACTIVITYRECEIVELNURL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.ACTIVITY_RECEIVE_PAYMENTS, LAYOUT_ACTIVITYRECEIVEPAYMENTS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.ACTIVITY_REDEEM_FAILED, LAYOUT_ACTIVITYREDEEMFAILED);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.ACTIVITY_REDEEM_POINT, LAYOUT_ACTIVITYREDEEMPOINT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.ACTIVITY_RESET_PASSWORD, LAYOUT_ACTIVITYRESETPASSWORD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.ACTIVITY_RESET_PASSWORD_ERROR, LAYOUT_ACTIVITYRESETPASSWORDERROR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.ACTIVITY_RESET_PASSWORD_INSTRUCTION, LAYOUT_ACTIVITYRESETPASSWORDINSTRUCTION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.ACTIVITY_SEARCH_LIST, LAYOUT_ACTIVITYSEARCHLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.ACTIVITY_SECURITY, LAYOUT_ACTIVITYSECURITY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.ACTIVITY_SEND_MANUAL_INVOICE, LAYOUT_ACTIVITYSENDMANUALINVOICE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.ACTIVITY_SEND_PAYMENT_FAILED, LAYOUT_ACTIVITYSENDPAYMENTFAILED);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.ACTIVITY_SEND_PAYMENT_SUCCESS, LAYOUT_ACTIVITYSENDPAYMENTSUCCESS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.ACTIVITY_SEND_PAYMENTS, LAYOUT_ACTIVITYSENDPAYMENTS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.ACTIVITY_SETTINGS, LAYOUT_ACTIVITYSETTINGS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.ACTIVITY_SIGN_IN, LAYOUT_ACTIVITYSIGNIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.ACTIVITY_SIGN_UP_ONE, LAYOUT_ACTIVITYSIGNUPONE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.ACTIVITY_SIGN_UP_TWO, LAYOUT_ACTIVITYSIGNUPTWO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.ACTIVITY_SPLASH, LAYOUT_ACTIVITYSPLASH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.ACTIVITY_TIER_TERMS_CONDITION, LAYOUT_ACTIVITYTIERTERMSCONDITION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.ACTIVITY_TRANSACTION_DETAILS, LAYOUT_ACTIVITYTRANSACTIONDETAILS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.ACTIVITY_TWO_FACTOR_AUTHENTICATION, LAYOUT_ACTIVITYTWOFACTORAUTHENTICATION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.ACTIVITY_VERIFY_ACCOUNT_INSTRUCTION, LAYOUT_ACTIVITYVERIFYACCOUNTINSTRUCTION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.ACTIVITY_WALKTHROUGH_FINAL, LAYOUT_ACTIVITYWALKTHROUGHFINAL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.ACTIVITY_WALKTHROUGH_INFO, LAYOUT_ACTIVITYWALKTHROUGHINFO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.ACTIVITY_WALKTHROUGH_INTRO, LAYOUT_ACTIVITYWALKTHROUGHINTRO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.ACTIVITY_WEB_VIEW, LAYOUT_ACTIVITYWEBVIEW);
        // Bottom-sheet ids continue the same numbering with no gap, so the first three (48 to 50)
        // are handled by createFirstBinding and the rest by createSecondBinding.
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.BOTTOM_SHEET_ACCOUNT_VERIFIED, LAYOUT_BOTTOMSHEETACCOUNTVERIFIED);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.BOTTOM_SHEET_APPEARANCE, LAYOUT_BOTTOMSHEETAPPEARANCE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.BOTTOM_SHEET_COPIED_INVOICE_ADDRESS, LAYOUT_BOTTOMSHEETCOPIEDINVOICEADDRESS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.BOTTOM_SHEET_FEES_INFO, LAYOUT_BOTTOMSHEETFEESINFO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.BOTTOM_SHEET_GENERAL_INFORMATION, LAYOUT_BOTTOMSHEETGENERALINFORMATION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.BOTTOM_SHEET_NO_INTERNET_CONNECTION, LAYOUT_BOTTOMSHEETNOINTERNETCONNECTION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.BOTTOM_SHEET_PAYMENT_DELAYED, LAYOUT_BOTTOMSHEETPAYMENTDELAYED);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.BOTTOM_SHEET_PAYMENT_MODE, LAYOUT_BOTTOMSHEETPAYMENTMODE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.BOTTOM_SHEET_PERMISSION, LAYOUT_BOTTOMSHEETPERMISSION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.BOTTOM_SHEET_PLANNED_MAINTENANCE, LAYOUT_BOTTOMSHEETPLANNEDMAINTENANCE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.BOTTOM_SHEET_PLAY_SERVICE, LAYOUT_BOTTOMSHEETPLAYSERVICE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.BOTTOM_SHEET_REGISTER_WALLET_ACCOUNT, LAYOUT_BOTTOMSHEETREGISTERWALLETACCOUNT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.BOTTOM_SHEET_SERVER_ERROR, LAYOUT_BOTTOMSHEETSERVERERROR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.BOTTOM_SHEET_SETUP_LN_ADDRESS_ONE, LAYOUT_BOTTOMSHEETSETUPLNADDRESSONE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.BOTTOM_SHEET_SETUP_LN_ADDRESS_THREE, LAYOUT_BOTTOMSHEETSETUPLNADDRESSTHREE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.BOTTOM_SHEET_SETUP_LN_ADDRESS_TWO, LAYOUT_BOTTOMSHEETSETUPLNADDRESSTWO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.BOTTOM_SHEET_SIGNOUT, LAYOUT_BOTTOMSHEETSIGNOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.BOTTOM_SHEET_TRANSACTION_FILTER, LAYOUT_BOTTOMSHEETTRANSACTIONFILTER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.BOTTOM_SHEET_USER_OTP_VERIFICATION, LAYOUT_BOTTOMSHEETUSEROTPVERIFICATION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.BOTTOM_SHEET_USER_VERIFICATION, LAYOUT_BOTTOMSHEETUSERVERIFICATION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.DIALOG_LOADER, LAYOUT_DIALOGLOADER);
        // Fragment ids map to 69 to 77; each mapping here needs a matching case in
        // createSecondBinding, or getDataBinder returns null for that layout.
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.FRAGMENT_BENEFIT_REWARD, LAYOUT_FRAGMENTBENEFITREWARD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.FRAGMENT_EARN_REWARD, LAYOUT_FRAGMENTEARNREWARD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.FRAGMENT_RECEIVE_PAYMENT_QR, LAYOUT_FRAGMENTRECEIVEPAYMENTQR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.FRAGMENT_REDEEM_REWARD, LAYOUT_FRAGMENTREDEEMREWARD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.FRAGMENT_REWARDS, LAYOUT_FRAGMENTREWARDS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.FRAGMENT_TIER_REWARD, LAYOUT_FRAGMENTTIERREWARD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.FRAGMENT_TRANSACTIONS, LAYOUT_FRAGMENTTRANSACTIONS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.FRAGMENT_WALKTHROUGH_DETAILS, LAYOUT_FRAGMENTWALKTHROUGHDETAILS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.FRAGMENT_WALLET, LAYOUT_FRAGMENTWALLET);
        // Item ids map to 78 to 93, including the skeleton layouts, which need their own entries
        // like any other layout.
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.ITEM_BALANCE_TRANSACTIONS_SKELETON, LAYOUT_ITEMBALANCETRANSACTIONSSKELETON);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.ITEM_COUNTRY, LAYOUT_ITEMCOUNTRY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.ITEM_COUNTRY_SKELETON, LAYOUT_ITEMCOUNTRYSKELETON);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.ITEM_CURRENCY, LAYOUT_ITEMCURRENCY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.ITEM_CURRENCY_SKELETON, LAYOUT_ITEMCURRENCYSKELETON);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.ITEM_HISTORY_POINTS, LAYOUT_ITEMHISTORYPOINTS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.ITEM_LOADING, LAYOUT_ITEMLOADING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.ITEM_MANUAL_INVOICE, LAYOUT_ITEMMANUALINVOICE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.ITEM_PENDING_CONFIRMATIONS, LAYOUT_ITEMPENDINGCONFIRMATIONS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.ITEM_PENDING_CONFIRMATIONS_SKELETON, LAYOUT_ITEMPENDINGCONFIRMATIONSSKELETON);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.ITEM_QR_SKELETON, LAYOUT_ITEMQRSKELETON);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.ITEM_REWARD_GUIDE, LAYOUT_ITEMREWARDGUIDE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.ITEM_REWARD_SKELETON, LAYOUT_ITEMREWARDSKELETON);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.ITEM_TRANSACTION_DETAIL_SKELETON, LAYOUT_ITEMTRANSACTIONDETAILSKELETON);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.ITEM_TRANSACTION_FILTER_TYPE, LAYOUT_ITEMTRANSACTIONFILTERTYPE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.ITEM_TRANSACTIONS, LAYOUT_ITEMTRANSACTIONS);
        // Last of the 94 puts. A layout missing from this block gets null from getDataBinder even
        // if a case for it exists, because the lookup yields 0 and the create methods are never
        // reached.
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.LAYOUT_REWARD_TIER_GUIDE, LAYOUT_LAYOUTREWARDTIERGUIDE);
  }

  /**
   * Builds the binding for one inflated root view. The layout id is turned into an internal
   * number, the root view must carry a tag, and the internal number's block picks the create
   * method. An unknown layout id returns null, while a known layout with a missing or wrong tag
   * throws, so callers can tell the two cases apart.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get yields 0 for an id that was never put, for example a layout id that this
    // table does not list; that 0 skips the whole block below and ends in the final return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only positive numbers are valid internal numbers. Both 0 (missing) and any negative value go
    // straight to return null.
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known, so views of unknown layouts are never
      // asked for a tag and may have none.
      final Object tag = view.getTag();
      // A missing tag fails here with RuntimeException before either create method runs. The
      // create methods' IllegalArgumentException covers the other failure: a tag that is present
      // but not the expected string.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Bindings are created by two methods of up to 50 layouts each
      int parent_layout_id = (localizedLayoutId - 1) / 50;
      // Worked split: internal 1 gives 0 / 50 = 0, 50 gives 49 / 50 = 0, 51 gives 50 / 50 = 1 and
      // 94 gives 93 / 50 = 1. So case 0 covers 1 to 50 and case 1 covers 51 to 94. Any other block
      // index matches no case and falls through to return null.
      switch(parent_layout_id) {
        case 0: {
          // Passes the internal number, not the layout id, because the create methods switch on
          // the private constants. It also passes the tag already read, so the view is not asked
          // for it twice.
          return createFirstBinding(component, view, localizedLayoutId, tag);
        }
        case 1: {
          // Same hand-off for numbers 51 to 94. A case that returns here also ends getDataBinder,
          // and an exception thrown inside propagates to the caller unchanged.
          return createSecondBinding(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached for layout ids that are not in the table and for any internal number whose block has
    // no create method.
    return null;
  }

  /**
   * Switches on internal numbers 1 to 50. Each case accepts the view only when the tag equals that
   * layout's exact string, then constructs the matching BindingImpl from the component and view;
   * otherwise it throws IllegalArgumentException naming the layout and the tag received. The
   * method is public and final, so it can also be called directly, including with a null tag,
   * which then fails the equals check.
   */
  public final ViewDataBinding createFirstBinding(DataBindingComponent component, View view, int internalId, Object tag) {
    switch(internalId) {
      // Every case has the same three steps: compare, construct, or throw. No case falls through
      // to the next label, because each branch ends in a return or a throw.
      case  LAYOUT_ACTIVITYADVANCESETTINGS: {
        // Calling equals on the literal, not on the tag, means a null tag cannot cause a
        // NullPointerException here. It also rejects a tag of any other type, such as an Integer,
        // because String.equals returns false for objects that are not Strings.
        if ("layout/activity_advance_settings_0".equals(tag)) {
          // A new binding object is built on every call and nothing is cached in this class, so
          // two calls with the same view produce two separate objects.
          return new ActivityAdvanceSettingsBindingImpl(component, view);
        }
        // String concatenation puts the received tag into the message: a null tag prints as
        // "null", and any other object prints through its toString(). That shows which layout the
        // view really came from when tags are mixed up.
        throw new IllegalArgumentException("The tag for activity_advance_settings is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYALLTIERREWARD: {
        if ("layout/activity_all_tier_reward_0".equals(tag)) {
          return new ActivityAllTierRewardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_all_tier_reward is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCHANGEACCOUNTNAME: {
        if ("layout/activity_change_account_name_0".equals(tag)) {
          return new ActivityChangeAccountNameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_change_account_name is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCHANGEPASSWORD: {
        if ("layout/activity_change_password_0".equals(tag)) {
          return new ActivityChangePasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_change_password is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCLOSEACCOUNTCONFIRMATION: {
        if ("layout/activity_close_account_confirmation_0".equals(tag)) {
          return new ActivityCloseAccountConfirmationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_close_account_confirmation is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCLOSEACCOUNTREQUESTSUBMITTED: {
        if ("layout/activity_close_account_request_submitted_0".equals(tag)) {
          return new ActivityCloseAccountRequestSubmittedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_close_account_request_submitted is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCLOSEACCOUNTREVOKEREQUEST: {
        if ("layout/activity_close_account_revoke_request_0".equals(tag)) {
          return new ActivityCloseAccountRevokeRequestBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_close_account_revoke_request is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCLOSEACCOUNTREVOKESUCCESS: {
        if ("layout/activity_close_account_revoke_success_0".equals(tag)) {
          return new ActivityCloseAccountRevokeSuccessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_close_account_revoke_success is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYENTERAMOUNT: {
        if ("layout/activity_enter_amount_0".equals(tag)) {
          return new ActivityEnterAmountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_enter_amount is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFORGOTPASSWORD: {
        if ("layout/activity_forgot_password_0".equals(tag)) {
          return new ActivityForgotPasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_forgot_password is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYHISTORYPOINTS: {
        if ("layout/activity_history_points_0".equals(tag)) {
          return new ActivityHistoryPointsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_history_points is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLEGAL: {
        if ("layout/activity_legal_0".equals(tag)) {
          return new ActivityLegalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_legal is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLINKVERIFICATIONFAILED: {
        if ("layout/activity_link_verification_failed_0".equals(tag)) {
          return new ActivityLinkVerificationFailedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_link_verification_failed is invalid. Received: " + tag);
      }
      // The tag literal here must equal the key for the same layout in InnerLayoutIdLookup.
      // getLayoutId maps that string to ACTIVITY_MAIN, and this case accepts only that string, so
      // changing one side alone breaks the round trip from tag to binding.
      case  LAYOUT_ACTIVITYMAIN: {
        if ("layout/activity_main_0".equals(tag)) {
          return new ActivityMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMYPROFILE: {
        if ("layout/activity_my_profile_0".equals(tag)) {
          return new ActivityMyProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_profile is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYOTPVERIFICATION: {
        if ("layout/activity_otp_verification_0".equals(tag)) {
          return new ActivityOtpVerificationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_otp_verification is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPAYMENTRECEIVED: {
        if ("layout/activity_payment_received_0".equals(tag)) {
          return new ActivityPaymentReceivedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_payment_received is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPENDINGCONFIRMATIONS: {
        if ("layout/activity_pending_confirmations_0".equals(tag)) {
          return new ActivityPendingConfirmationsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_pending_confirmations is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYQRERROR: {
        if ("layout/activity_qr_error_0".equals(tag)) {
          return new ActivityQrErrorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_qr_error is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYQRSCANNER: {
        if ("layout/activity_qr_scanner_0".equals(tag)) {
          return new ActivityQrScannerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_qr_scanner is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRECEIVELNADDRESS: {
        if ("layout/activity_receive_ln_address_0".equals(tag)) {
          return new ActivityReceiveLnAddressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_receive_ln_address is invalid. Received: " + tag);
      }
      // Layout number 22 expects the activity_receive_ln_url tag and constructs
      // ActivityReceiveWeldaRixBindingImpl. The exception message uses the layout name, not the
      // class name, so a failure here reports activity_receive_ln_url.
      case  LAYOUT_ACTIVITYRECEIVELNURL: {
        if ("layout/activity_receive_ln_url_0".equals(tag)) {
          return new ActivityReceiveWeldaRixBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_receive_ln_url is invalid. Received: " + tag);
      }
      // Number 23 follows 22 directly; the case order mirrors the constant values, but a switch
      // matches by value, so reordering cases would not change behavior.
      case  LAYOUT_ACTIVITYRECEIVEPAYMENTS: {
        if ("layout/activity_receive_payments_0".equals(tag)) {
          return new ActivityReceivePaymentsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_receive_payments is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYREDEEMFAILED: {
        if ("layout/activity_redeem_failed_0".equals(tag)) {
          return new ActivityRedeemFailedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_redeem_failed is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYREDEEMPOINT: {
        if ("layout/activity_redeem_point_0".equals(tag)) {
          return new ActivityRedeemPointBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_redeem_point is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRESETPASSWORD: {
        if ("layout/activity_reset_password_0".equals(tag)) {
          return new ActivityResetPasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_reset_password is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRESETPASSWORDERROR: {
        if ("layout/activity_reset_password_error_0".equals(tag)) {
          return new ActivityResetPasswordErrorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_reset_password_error is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRESETPASSWORDINSTRUCTION: {
        if ("layout/activity_reset_password_instruction_0".equals(tag)) {
          return new ActivityResetPasswordInstructionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_reset_password_instruction is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSEARCHLIST: {
        if ("layout/activity_search_list_0".equals(tag)) {
          return new ActivitySearchListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_search_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSECURITY: {
        if ("layout/activity_security_0".equals(tag)) {
          return new ActivitySecurityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_security is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSENDMANUALINVOICE: {
        if ("layout/activity_send_manual_invoice_0".equals(tag)) {
          return new ActivitySendManualInvoiceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_send_manual_invoice is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSENDPAYMENTFAILED: {
        if ("layout/activity_send_payment_failed_0".equals(tag)) {
          return new ActivitySendPaymentFailedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_send_payment_failed is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSENDPAYMENTSUCCESS: {
        if ("layout/activity_send_payment_success_0".equals(tag)) {
          return new ActivitySendPaymentSuccessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_send_payment_success is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSENDPAYMENTS: {
        if ("layout/activity_send_payments_0".equals(tag)) {
          return new ActivitySendPaymentsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_send_payments is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSETTINGS: {
        if ("layout/activity_settings_0".equals(tag)) {
          return new ActivitySettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_settings is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSIGNIN: {
        if ("layout/activity_sign_in_0".equals(tag)) {
          return new ActivitySignInBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_sign_in is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSIGNUPONE: {
        if ("layout/activity_sign_up_one_0".equals(tag)) {
          return new ActivitySignUpOneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_sign_up_one is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSIGNUPTWO: {
        if ("layout/activity_sign_up_two_0".equals(tag)) {
          return new ActivitySignUpTwoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_sign_up_two is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSPLASH: {
        if ("layout/activity_splash_0".equals(tag)) {
          return new ActivitySplashBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTIERTERMSCONDITION: {
        if ("layout/activity_tier_terms_condition_0".equals(tag)) {
          return new ActivityTierTermsConditionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_tier_terms_condition is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTRANSACTIONDETAILS: {
        if ("layout/activity_transaction_details_0".equals(tag)) {
          return new ActivityTransactionDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_transaction_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTWOFACTORAUTHENTICATION: {
        if ("layout/activity_two_factor_authentication_0".equals(tag)) {
          return new ActivityTwoFactorAuthenticationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_two_factor_authentication is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVERIFYACCOUNTINSTRUCTION: {
        if ("layout/activity_verify_account_instruction_0".equals(tag)) {
          return new ActivityVerifyAccountInstructionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_verify_account_instruction is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWALKTHROUGHFINAL: {
        if ("layout/activity_walkthrough_final_0".equals(tag)) {
          return new ActivityWalkthroughFinalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_walkthrough_final is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWALKTHROUGHINFO: {
        if ("layout/activity_walkthrough_info_0".equals(tag)) {
          return new ActivityWalkthroughInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_walkthrough_info is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWALKTHROUGHINTRO: {
        if ("layout/activity_walkthrough_intro_0".equals(tag)) {
          return new ActivityWalkthroughIntroBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_walkthrough_intro is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWEBVIEW: {
        if ("layout/activity_web_view_0".equals(tag)) {
          return new ActivityWebViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_web_view is invalid. Received: " + tag);
      }
      // Bottom-sheet cases begin here while still inside the first block, which shows that the
      // split follows numbers, not the kind of layout.
      case  LAYOUT_BOTTOMSHEETACCOUNTVERIFIED: {
        if ("layout/bottom_sheet_account_verified_0".equals(tag)) {
          return new BottomSheetAccountVerifiedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_account_verified is invalid. Received: " + tag);
      }
      case  LAYOUT_BOTTOMSHEETAPPEARANCE: {
        if ("layout/bottom_sheet_appearance_0".equals(tag)) {
          return new BottomSheetAppearanceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_appearance is invalid. Received: " + tag);
      }
      // Number 50, the highest value this switch handles. By the block arithmetic in
      // getDataBinder, no larger number is ever sent here from that method.
      case  LAYOUT_BOTTOMSHEETCOPIEDINVOICEADDRESS: {
        if ("layout/bottom_sheet_copied_invoice_address_0".equals(tag)) {
          return new BottomSheetCopiedInvoiceAddressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_copied_invoice_address is invalid. Received: " + tag);
      }
    }
    // Reached only when no case matches, such as 51 to 94 or any value outside 1 to 94 passed in
    // directly. Unlike a tag mismatch, this path throws nothing.
    return null;
  }

  /**
   * Same compare, construct or throw pattern as createFirstBinding, for internal numbers 51 to 94.
   * getDataBinder sends numbers here when (number - 1) / 50 equals 1. A direct call with a number
   * from the first block matches no case and returns null.
   */
  public final ViewDataBinding createSecondBinding(DataBindingComponent component, View view, int internalId, Object tag) {
    switch(internalId) {
      // Number 51, the lowest value reached through block index 1: (51 - 1) / 50 = 1.
      case  LAYOUT_BOTTOMSHEETFEESINFO: {
        if ("layout/bottom_sheet_fees_info_0".equals(tag)) {
          return new BottomSheetFeesInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_fees_info is invalid. Received: " + tag);
      }
      case  LAYOUT_BOTTOMSHEETGENERALINFORMATION: {
        if ("layout/bottom_sheet_general_information_0".equals(tag)) {
          return new BottomSheetGeneralInformationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_general_information is invalid. Received: " + tag);
      }
      case  LAYOUT_BOTTOMSHEETNOINTERNETCONNECTION: {
        if ("layout/bottom_sheet_no_internet_connection_0".equals(tag)) {
          return new BottomSheetNoInternetConnectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_no_internet_connection is invalid. Received: " + tag);
      }
      case  LAYOUT_BOTTOMSHEETPAYMENTDELAYED: {
        if ("layout/bottom_sheet_payment_delayed_0".equals(tag)) {
          return new BottomSheetPaymentDelayedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_payment_delayed is invalid. Received: " + tag);
      }
      case  LAYOUT_BOTTOMSHEETPAYMENTMODE: {
        if ("layout/bottom_sheet_payment_mode_0".equals(tag)) {
          return new BottomSheetPaymentModeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_payment_mode is invalid. Received: " + tag);
      }
      case  LAYOUT_BOTTOMSHEETPERMISSION: {
        if ("layout/bottom_sheet_permission_0".equals(tag)) {
          return new BottomSheetPermissionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_permission is invalid. Received: " + tag);
      }
      case  LAYOUT_BOTTOMSHEETPLANNEDMAINTENANCE: {
        if ("layout/bottom_sheet_planned_maintenance_0".equals(tag)) {
          return new BottomSheetPlannedMaintenanceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_planned_maintenance is invalid. Received: " + tag);
      }
      case  LAYOUT_BOTTOMSHEETPLAYSERVICE: {
        if ("layout/bottom_sheet_play_service_0".equals(tag)) {
          return new BottomSheetPlayServiceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_play_service is invalid. Received: " + tag);
      }
      case  LAYOUT_BOTTOMSHEETREGISTERWALLETACCOUNT: {
        if ("layout/bottom_sheet_register_wallet_account_0".equals(tag)) {
          return new BottomSheetRegisterWalletAccountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_register_wallet_account is invalid. Received: " + tag);
      }
      case  LAYOUT_BOTTOMSHEETSERVERERROR: {
        if ("layout/bottom_sheet_server_error_0".equals(tag)) {
          return new BottomSheetServerErrorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_server_error is invalid. Received: " + tag);
      }
      case  LAYOUT_BOTTOMSHEETSETUPLNADDRESSONE: {
        if ("layout/bottom_sheet_setup_ln_address_one_0".equals(tag)) {
          return new BottomSheetSetupLnAddressOneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_setup_ln_address_one is invalid. Received: " + tag);
      }
      case  LAYOUT_BOTTOMSHEETSETUPLNADDRESSTHREE: {
        if ("layout/bottom_sheet_setup_ln_address_three_0".equals(tag)) {
          return new BottomSheetSetupLnAddressThreeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_setup_ln_address_three is invalid. Received: " + tag);
      }
      case  LAYOUT_BOTTOMSHEETSETUPLNADDRESSTWO: {
        if ("layout/bottom_sheet_setup_ln_address_two_0".equals(tag)) {
          return new BottomSheetSetupLnAddressTwoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_setup_ln_address_two is invalid. Received: " + tag);
      }
      case  LAYOUT_BOTTOMSHEETSIGNOUT: {
        if ("layout/bottom_sheet_signout_0".equals(tag)) {
          return new BottomSheetSignoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_signout is invalid. Received: " + tag);
      }
      case  LAYOUT_BOTTOMSHEETTRANSACTIONFILTER: {
        if ("layout/bottom_sheet_transaction_filter_0".equals(tag)) {
          return new BottomSheetTransactionFilterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_transaction_filter is invalid. Received: " + tag);
      }
      case  LAYOUT_BOTTOMSHEETUSEROTPVERIFICATION: {
        if ("layout/bottom_sheet_user_otp_verification_0".equals(tag)) {
          return new BottomSheetUserOtpVerificationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_user_otp_verification is invalid. Received: " + tag);
      }
      case  LAYOUT_BOTTOMSHEETUSERVERIFICATION: {
        if ("layout/bottom_sheet_user_verification_0".equals(tag)) {
          return new BottomSheetUserVerificationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_user_verification is invalid. Received: " + tag);
      }
      // Number 68. The tag rule is the same for this layout as for every other one: a root view
      // bound through this mapper must carry its exact tag string.
      case  LAYOUT_DIALOGLOADER: {
        if ("layout/dialog_loader_0".equals(tag)) {
          return new DialogLoaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_loader is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBENEFITREWARD: {
        if ("layout/fragment_benefit_reward_0".equals(tag)) {
          return new FragmentBenefitRewardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_benefit_reward is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTEARNREWARD: {
        if ("layout/fragment_earn_reward_0".equals(tag)) {
          return new FragmentEarnRewardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_earn_reward is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTRECEIVEPAYMENTQR: {
        if ("layout/fragment_receive_payment_qr_0".equals(tag)) {
          return new FragmentReceivePaymentQrBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_receive_payment_qr is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTREDEEMREWARD: {
        if ("layout/fragment_redeem_reward_0".equals(tag)) {
          return new FragmentRedeemRewardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_redeem_reward is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTREWARDS: {
        if ("layout/fragment_rewards_0".equals(tag)) {
          return new FragmentRewardsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_rewards is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTIERREWARD: {
        if ("layout/fragment_tier_reward_0".equals(tag)) {
          return new FragmentTierRewardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_tier_reward is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTRANSACTIONS: {
        if ("layout/fragment_transactions_0".equals(tag)) {
          return new FragmentTransactionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_transactions is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTWALKTHROUGHDETAILS: {
        if ("layout/fragment_walkthrough_details_0".equals(tag)) {
          return new FragmentWalkthroughDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_walkthrough_details is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTWALLET: {
        if ("layout/fragment_wallet_0".equals(tag)) {
          return new FragmentWalletBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_wallet is invalid. Received: " + tag);
      }
      // Number 78 starts the item layouts. Each call for one of them costs one table lookup, one
      // string comparison and one construction, the same as for any other layout.
      case  LAYOUT_ITEMBALANCETRANSACTIONSSKELETON: {
        if ("layout/item_balance_transactions_skeleton_0".equals(tag)) {
          return new ItemBalanceTransactionsSkeletonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_balance_transactions_skeleton is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOUNTRY: {
        if ("layout/item_country_0".equals(tag)) {
          return new ItemCountryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_country is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOUNTRYSKELETON: {
        if ("layout/item_country_skeleton_0".equals(tag)) {
          return new ItemCountrySkeletonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_country_skeleton is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCURRENCY: {
        if ("layout/item_currency_0".equals(tag)) {
          return new ItemCurrencyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_currency is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCURRENCYSKELETON: {
        if ("layout/item_currency_skeleton_0".equals(tag)) {
          return new ItemCurrencySkeletonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_currency_skeleton is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHISTORYPOINTS: {
        if ("layout/item_history_points_0".equals(tag)) {
          return new ItemHistoryPointsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_history_points is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLOADING: {
        if ("layout/item_loading_0".equals(tag)) {
          return new ItemLoadingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_loading is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMANUALINVOICE: {
        if ("layout/item_manual_invoice_0".equals(tag)) {
          return new ItemManualInvoiceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_manual_invoice is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPENDINGCONFIRMATIONS: {
        if ("layout/item_pending_confirmations_0".equals(tag)) {
          return new ItemPendingConfirmationsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_pending_confirmations is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPENDINGCONFIRMATIONSSKELETON: {
        if ("layout/item_pending_confirmations_skeleton_0".equals(tag)) {
          return new ItemPendingConfirmationsSkeletonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_pending_confirmations_skeleton is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMQRSKELETON: {
        if ("layout/item_qr_skeleton_0".equals(tag)) {
          return new ItemQrSkeletonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_qr_skeleton is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMREWARDGUIDE: {
        if ("layout/item_reward_guide_0".equals(tag)) {
          return new ItemRewardGuideBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_reward_guide is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMREWARDSKELETON: {
        if ("layout/item_reward_skeleton_0".equals(tag)) {
          return new ItemRewardSkeletonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_reward_skeleton is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTRANSACTIONDETAILSKELETON: {
        if ("layout/item_transaction_detail_skeleton_0".equals(tag)) {
          return new ItemTransactionDetailSkeletonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_transaction_detail_skeleton is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTRANSACTIONFILTERTYPE: {
        if ("layout/item_transaction_filter_type_0".equals(tag)) {
          return new ItemTransactionFilterTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_transaction_filter_type is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTRANSACTIONS: {
        if ("layout/item_transactions_0".equals(tag)) {
          return new ItemTransactionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_transactions is invalid. Received: " + tag);
      }
      // Number 94, the highest value and the last case: 93 / 50 = 1 routes it here.
      case  LAYOUT_LAYOUTREWARDTIERGUIDE: {
        if ("layout/layout_reward_tier_guide_0".equals(tag)) {
          return new LayoutRewardTierGuideBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_reward_tier_guide is invalid. Received: " + tag);
      }
    }
    // Reached for numbers with no case in this switch, for example 1 to 50 passed in directly, or
    // 95 and above.
    return null;
  }

  /**
   * Reverse lookup from a tag string to its LayoutIds value. A null tag returns 0 before the map
   * is touched, and 0 is also the result for any string not in the table, so callers see the same
   * answer for both.
   */
  @Override
  public int getLayoutId(String tag) {
    // HashMap would accept a null key and simply find nothing. Returning 0 early also avoids
    // initializing InnerLayoutIdLookup when there is nothing to look up.
    if (tag == null) {
      return 0;
    }
    // The first read of sKeys initializes InnerLayoutIdLookup and runs its 94 puts; later calls
    // only read the map.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The Integer is unboxed only after the null check. Unboxing a missing entry directly would
    // throw NullPointerException, so a miss returns 0 instead.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the variable name for a binding-variable number from InnerBrLookup, for example 0
   * gives "_all" and 36 gives "walletViewModel". A number with no entry, such as 37 or -1, gives
   * null, because SparseArray.get returns null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The first call triggers InnerBrLookup's static block; until then its 37 entries are not
    // built.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Overload for a layout whose inflation yields several root views. A null or empty array returns
   * null at once, without touching the table. For a known layout, only the first view's tag is
   * checked.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // The guard runs before the lookup, so views[0] below is never read from an empty array, which
    // would throw ArrayIndexOutOfBoundsException.
    if (views == null || views.length == 0) {
      return null;
    }
    // Same translation as in the single-view overload: a layout id that is not in the table yields
    // 0 and skips the tag check.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Applies the tag rule to views[0] only: a missing tag throws RuntimeException with the same
      // message as the single-view overload.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Lists the other mappers to consult alongside this one. The list holds one entry, a new
   * baseAdapters DataBinderMapperImpl built on each call, and its capacity of 1 matches that
   * single add.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The fully qualified name is needed because DataBinderMapperImpl is also this class's own
    // simple name, so importing the library class would clash with it.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder for the table of binding-variable names. It is abstract and static, so it is never
   * instantiated, and its static block runs only on the first read of sKeys, which happens in
   * convertBrIdToString.
   */
  public abstract static class InnerBrLookup {
    /**
     * Capacity 37 matches the keys 0 to 36 below. SparseArray keeps its keys sorted, so the order
     * of the puts has no effect on lookups.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(37);

    static {
      // Key 0 maps to "_all"; the numbers then run from 1 to 36 without gaps, one name each.
      sKeys.put(0, "_all");
      sKeys.put(1, "advanceSettingsViewModel");
      sKeys.put(2, "balanceTransactions");
      sKeys.put(3, "changeAccountNameViewModel");
      sKeys.put(4, "changePasswordViewModel");
      sKeys.put(5, "clickListener");
      sKeys.put(6, "closeAccountConfirmationViewModel");
      sKeys.put(7, "closeAccountRevokeRequestViewModel");
      sKeys.put(8, "country");
      sKeys.put(9, "currency");
      sKeys.put(10, "data");
      sKeys.put(11, "enterAmountViewModel");
      sKeys.put(12, "forgotPasswordViewModel");
      sKeys.put(13, "listener");
      sKeys.put(14, "mainViewModel");
      sKeys.put(15, "myProfileViewModel");
      sKeys.put(16, "otpVerificationViewModel");
      sKeys.put(17, "payments");
      sKeys.put(18, "paymentsViewModel");
      sKeys.put(19, "qrErrorViewModel");
      sKeys.put(20, "qrScannerViewModel");
      // Number 21 maps to "receiveWeldaRixViewModel" and 23 to "receivelnaddressViewModel". Names
      // are returned exactly as stored, letter case included.
      sKeys.put(21, "receiveWeldaRixViewModel");
      sKeys.put(22, "receivePaymentsViewModel");
      sKeys.put(23, "receivelnaddressViewModel");
      sKeys.put(24, "resetPasswordViewModel");
      sKeys.put(25, "searchListViewModel");
      sKeys.put(26, "sendPaymentsViewModel");
      sKeys.put(27, "sendToLnAddressViewModel");
      sKeys.put(28, "settingsViewModel");
      sKeys.put(29, "signInViewModel");
      sKeys.put(30, "signUpOneViewModel");
      sKeys.put(31, "signUpTwoViewModel");
      sKeys.put(32, "splashViewModel");
      sKeys.put(33, "transactionDetailsViewModel");
      sKeys.put(34, "twoFactorAuthenticationViewModel");
      sKeys.put(35, "verifyAccountInstructionViewModel");
      // 36 is the highest key, so convertBrIdToString returns null for any larger number.
      sKeys.put(36, "walletViewModel");
    }
  }

  /**
   * Holder for the map from tag strings to LayoutIds values read by getLayoutId, built on first
   * access. Each key must equal the literal tested by the case its LayoutIds value leads to
   * through INTERNAL_LAYOUT_ID_LOOKUP, so that a tag getLayoutId accepts is also accepted by
   * getDataBinder.
   */
  public abstract static class InnerLayoutIdLookup {
    /**
     * An initial capacity of 94 gives a table of 128 buckets with a resize threshold of 96 at the
     * default load factor of 0.75, so the 94 puts below fit without a resize.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(94);

    static {
      // Each put autoboxes the int constant to an Integer. The stored value is the LayoutIds id,
      // not the internal number, because getLayoutId returns the same kind of id that
      // getDataBinder receives.
      sKeys.put("layout/activity_advance_settings_0", app.di.LayoutIds.ACTIVITY_ADVANCE_SETTINGS);
      sKeys.put("layout/activity_all_tier_reward_0", app.di.LayoutIds.ACTIVITY_ALL_TIER_REWARD);
      sKeys.put("layout/activity_change_account_name_0", app.di.LayoutIds.ACTIVITY_CHANGE_ACCOUNT_NAME);
      sKeys.put("layout/activity_change_password_0", app.di.LayoutIds.ACTIVITY_CHANGE_PASSWORD);
      sKeys.put("layout/activity_close_account_confirmation_0", app.di.LayoutIds.ACTIVITY_CLOSE_ACCOUNT_CONFIRMATION);
      sKeys.put("layout/activity_close_account_request_submitted_0", app.di.LayoutIds.ACTIVITY_CLOSE_ACCOUNT_REQUEST_SUBMITTED);
      sKeys.put("layout/activity_close_account_revoke_request_0", app.di.LayoutIds.ACTIVITY_CLOSE_ACCOUNT_REVOKE_REQUEST);
      sKeys.put("layout/activity_close_account_revoke_success_0", app.di.LayoutIds.ACTIVITY_CLOSE_ACCOUNT_REVOKE_SUCCESS);
      sKeys.put("layout/activity_enter_amount_0", app.di.LayoutIds.ACTIVITY_ENTER_AMOUNT);
      sKeys.put("layout/activity_forgot_password_0", app.di.LayoutIds.ACTIVITY_FORGOT_PASSWORD);
      sKeys.put("layout/activity_history_points_0", app.di.LayoutIds.ACTIVITY_HISTORY_POINTS);
      sKeys.put("layout/activity_legal_0", app.di.LayoutIds.ACTIVITY_LEGAL);
      sKeys.put("layout/activity_link_verification_failed_0", app.di.LayoutIds.ACTIVITY_LINK_VERIFICATION_FAILED);
      sKeys.put("layout/activity_main_0", app.di.LayoutIds.ACTIVITY_MAIN);
      sKeys.put("layout/activity_my_profile_0", app.di.LayoutIds.ACTIVITY_MY_PROFILE);
      sKeys.put("layout/activity_otp_verification_0", app.di.LayoutIds.ACTIVITY_OTP_VERIFICATION);
      sKeys.put("layout/activity_payment_received_0", app.di.LayoutIds.ACTIVITY_PAYMENT_RECEIVED);
      sKeys.put("layout/activity_pending_confirmations_0", app.di.LayoutIds.ACTIVITY_PENDING_CONFIRMATIONS);
      sKeys.put("layout/activity_qr_error_0", app.di.LayoutIds.ACTIVITY_QR_ERROR);
      sKeys.put("layout/activity_qr_scanner_0", app.di.LayoutIds.ACTIVITY_QR_SCANNER);
      sKeys.put("layout/activity_receive_ln_address_0", app.di.LayoutIds.ACTIVITY_RECEIVE_LN_ADDRESS);
      // The key is the same literal that case 22 compares against, so this tag resolves to
      // ACTIVITY_RECEIVE_LN_URL and then to ActivityReceiveWeldaRixBindingImpl.
      sKeys.put("layout/activity_receive_ln_url_0", app.di.LayoutIds.ACTIVITY_RECEIVE_LN_URL);
      sKeys.put("layout/activity_receive_payments_0", app.di.LayoutIds.ACTIVITY_RECEIVE_PAYMENTS);
      sKeys.put("layout/activity_redeem_failed_0", app.di.LayoutIds.ACTIVITY_REDEEM_FAILED);
      sKeys.put("layout/activity_redeem_point_0", app.di.LayoutIds.ACTIVITY_REDEEM_POINT);
      sKeys.put("layout/activity_reset_password_0", app.di.LayoutIds.ACTIVITY_RESET_PASSWORD);
      sKeys.put("layout/activity_reset_password_error_0", app.di.LayoutIds.ACTIVITY_RESET_PASSWORD_ERROR);
      sKeys.put("layout/activity_reset_password_instruction_0", app.di.LayoutIds.ACTIVITY_RESET_PASSWORD_INSTRUCTION);
      sKeys.put("layout/activity_search_list_0", app.di.LayoutIds.ACTIVITY_SEARCH_LIST);
      sKeys.put("layout/activity_security_0", app.di.LayoutIds.ACTIVITY_SECURITY);
      sKeys.put("layout/activity_send_manual_invoice_0", app.di.LayoutIds.ACTIVITY_SEND_MANUAL_INVOICE);
      sKeys.put("layout/activity_send_payment_failed_0", app.di.LayoutIds.ACTIVITY_SEND_PAYMENT_FAILED);
      sKeys.put("layout/activity_send_payment_success_0", app.di.LayoutIds.ACTIVITY_SEND_PAYMENT_SUCCESS);
      sKeys.put("layout/activity_send_payments_0", app.di.LayoutIds.ACTIVITY_SEND_PAYMENTS);
      sKeys.put("layout/activity_settings_0", app.di.LayoutIds.ACTIVITY_SETTINGS);
      sKeys.put("layout/activity_sign_in_0", app.di.LayoutIds.ACTIVITY_SIGN_IN);
      sKeys.put("layout/activity_sign_up_one_0", app.di.LayoutIds.ACTIVITY_SIGN_UP_ONE);
      sKeys.put("layout/activity_sign_up_two_0", app.di.LayoutIds.ACTIVITY_SIGN_UP_TWO);
      sKeys.put("layout/activity_splash_0", app.di.LayoutIds.ACTIVITY_SPLASH);
      sKeys.put("layout/activity_tier_terms_condition_0", app.di.LayoutIds.ACTIVITY_TIER_TERMS_CONDITION);
      sKeys.put("layout/activity_transaction_details_0", app.di.LayoutIds.ACTIVITY_TRANSACTION_DETAILS);
      sKeys.put("layout/activity_two_factor_authentication_0", app.di.LayoutIds.ACTIVITY_TWO_FACTOR_AUTHENTICATION);
      sKeys.put("layout/activity_verify_account_instruction_0", app.di.LayoutIds.ACTIVITY_VERIFY_ACCOUNT_INSTRUCTION);
      sKeys.put("layout/activity_walkthrough_final_0", app.di.LayoutIds.ACTIVITY_WALKTHROUGH_FINAL);
      sKeys.put("layout/activity_walkthrough_info_0", app.di.LayoutIds.ACTIVITY_WALKTHROUGH_INFO);
      sKeys.put("layout/activity_walkthrough_intro_0", app.di.LayoutIds.ACTIVITY_WALKTHROUGH_INTRO);
      sKeys.put("layout/activity_web_view_0", app.di.LayoutIds.ACTIVITY_WEB_VIEW);
      sKeys.put("layout/bottom_sheet_account_verified_0", app.di.LayoutIds.BOTTOM_SHEET_ACCOUNT_VERIFIED);
      sKeys.put("layout/bottom_sheet_appearance_0", app.di.LayoutIds.BOTTOM_SHEET_APPEARANCE);
      sKeys.put("layout/bottom_sheet_copied_invoice_address_0", app.di.LayoutIds.BOTTOM_SHEET_COPIED_INVOICE_ADDRESS);
      sKeys.put("layout/bottom_sheet_fees_info_0", app.di.LayoutIds.BOTTOM_SHEET_FEES_INFO);
      sKeys.put("layout/bottom_sheet_general_information_0", app.di.LayoutIds.BOTTOM_SHEET_GENERAL_INFORMATION);
      sKeys.put("layout/bottom_sheet_no_internet_connection_0", app.di.LayoutIds.BOTTOM_SHEET_NO_INTERNET_CONNECTION);
      sKeys.put("layout/bottom_sheet_payment_delayed_0", app.di.LayoutIds.BOTTOM_SHEET_PAYMENT_DELAYED);
      sKeys.put("layout/bottom_sheet_payment_mode_0", app.di.LayoutIds.BOTTOM_SHEET_PAYMENT_MODE);
      sKeys.put("layout/bottom_sheet_permission_0", app.di.LayoutIds.BOTTOM_SHEET_PERMISSION);
      sKeys.put("layout/bottom_sheet_planned_maintenance_0", app.di.LayoutIds.BOTTOM_SHEET_PLANNED_MAINTENANCE);
      sKeys.put("layout/bottom_sheet_play_service_0", app.di.LayoutIds.BOTTOM_SHEET_PLAY_SERVICE);
      sKeys.put("layout/bottom_sheet_register_wallet_account_0", app.di.LayoutIds.BOTTOM_SHEET_REGISTER_WALLET_ACCOUNT);
      sKeys.put("layout/bottom_sheet_server_error_0", app.di.LayoutIds.BOTTOM_SHEET_SERVER_ERROR);
      sKeys.put("layout/bottom_sheet_setup_ln_address_one_0", app.di.LayoutIds.BOTTOM_SHEET_SETUP_LN_ADDRESS_ONE);
      sKeys.put("layout/bottom_sheet_setup_ln_address_three_0", app.di.LayoutIds.BOTTOM_SHEET_SETUP_LN_ADDRESS_THREE);
      sKeys.put("layout/bottom_sheet_setup_ln_address_two_0", app.di.LayoutIds.BOTTOM_SHEET_SETUP_LN_ADDRESS_TWO);
      sKeys.put("layout/bottom_sheet_signout_0", app.di.LayoutIds.BOTTOM_SHEET_SIGNOUT);
      sKeys.put("layout/bottom_sheet_transaction_filter_0", app.di.LayoutIds.BOTTOM_SHEET_TRANSACTION_FILTER);
      sKeys.put("layout/bottom_sheet_user_otp_verification_0", app.di.LayoutIds.BOTTOM_SHEET_USER_OTP_VERIFICATION);
      sKeys.put("layout/bottom_sheet_user_verification_0", app.di.LayoutIds.BOTTOM_SHEET_USER_VERIFICATION);
      sKeys.put("layout/dialog_loader_0", app.di.LayoutIds.DIALOG_LOADER);
      sKeys.put("layout/fragment_benefit_reward_0", app.di.LayoutIds.FRAGMENT_BENEFIT_REWARD);
      sKeys.put("layout/fragment_earn_reward_0", app.di.LayoutIds.FRAGMENT_EARN_REWARD);
      sKeys.put("layout/fragment_receive_payment_qr_0", app.di.LayoutIds.FRAGMENT_RECEIVE_PAYMENT_QR);
      sKeys.put("layout/fragment_redeem_reward_0", app.di.LayoutIds.FRAGMENT_REDEEM_REWARD);
      sKeys.put("layout/fragment_rewards_0", app.di.LayoutIds.FRAGMENT_REWARDS);
      sKeys.put("layout/fragment_tier_reward_0", app.di.LayoutIds.FRAGMENT_TIER_REWARD);
      sKeys.put("layout/fragment_transactions_0", app.di.LayoutIds.FRAGMENT_TRANSACTIONS);
      sKeys.put("layout/fragment_walkthrough_details_0", app.di.LayoutIds.FRAGMENT_WALKTHROUGH_DETAILS);
      sKeys.put("layout/fragment_wallet_0", app.di.LayoutIds.FRAGMENT_WALLET);
      sKeys.put("layout/item_balance_transactions_skeleton_0", app.di.LayoutIds.ITEM_BALANCE_TRANSACTIONS_SKELETON);
      sKeys.put("layout/item_country_0", app.di.LayoutIds.ITEM_COUNTRY);
      sKeys.put("layout/item_country_skeleton_0", app.di.LayoutIds.ITEM_COUNTRY_SKELETON);
      sKeys.put("layout/item_currency_0", app.di.LayoutIds.ITEM_CURRENCY);
      sKeys.put("layout/item_currency_skeleton_0", app.di.LayoutIds.ITEM_CURRENCY_SKELETON);
      sKeys.put("layout/item_history_points_0", app.di.LayoutIds.ITEM_HISTORY_POINTS);
      sKeys.put("layout/item_loading_0", app.di.LayoutIds.ITEM_LOADING);
      sKeys.put("layout/item_manual_invoice_0", app.di.LayoutIds.ITEM_MANUAL_INVOICE);
      sKeys.put("layout/item_pending_confirmations_0", app.di.LayoutIds.ITEM_PENDING_CONFIRMATIONS);
      sKeys.put("layout/item_pending_confirmations_skeleton_0", app.di.LayoutIds.ITEM_PENDING_CONFIRMATIONS_SKELETON);
      sKeys.put("layout/item_qr_skeleton_0", app.di.LayoutIds.ITEM_QR_SKELETON);
      sKeys.put("layout/item_reward_guide_0", app.di.LayoutIds.ITEM_REWARD_GUIDE);
      sKeys.put("layout/item_reward_skeleton_0", app.di.LayoutIds.ITEM_REWARD_SKELETON);
      sKeys.put("layout/item_transaction_detail_skeleton_0", app.di.LayoutIds.ITEM_TRANSACTION_DETAIL_SKELETON);
      sKeys.put("layout/item_transaction_filter_type_0", app.di.LayoutIds.ITEM_TRANSACTION_FILTER_TYPE);
      sKeys.put("layout/item_transactions_0", app.di.LayoutIds.ITEM_TRANSACTIONS);
      // Last of 94 entries, one for each internal constant. A tag added to a layout needs a key
      // here too, or getLayoutId returns 0 for it.
      sKeys.put("layout/layout_reward_tier_guide_0", app.di.LayoutIds.LAYOUT_REWARD_TIER_GUIDE);
    }
  }
}
