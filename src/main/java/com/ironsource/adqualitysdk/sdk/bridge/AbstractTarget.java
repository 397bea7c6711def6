/*
 * Gives every target class one SdkInfo implementation in which all five getters return null. A
 * target therefore reports no SDK class, credentials, app id, library name or settings adapter.
 * The targets below add no methods, so they differ only by their class.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

// The SDKs AdapterDetector looks for. Which SDK each target stands for is hidden data that this
// source does not hold, so every target answers that it has no SDK.
abstract class AbstractTarget implements SdkInfo {
    /**
     * None of the targets below overrides these, so a caller of any target's getters must handle
     * null from each one.
     */
    @Override
    public Class getSdkClass() {
        return null;
    }

    @Override
    public SdkIntegration.Credentials getCredentials() {
        return null;
    }

    @Override
    public String getAppId() {
        return null;
    }

    @Override
    public String getLibraryName() {
        return null;
    }

    @Override
    public BaseAdapter getSettings() {
        return null;
    }
}

/**
 * The targets declared from here on inherit the null answers unchanged and can be told apart only
 * by type.
 */
final class FirstTarget extends AbstractTarget {}

final class SecondTarget extends AbstractTarget {}

final class ThirdTarget extends AbstractTarget {}

final class FourthTarget extends AbstractTarget {}

final class FifthTarget extends AbstractTarget {}

final class SixthTarget extends AbstractTarget {}

final class SeventhTarget extends AbstractTarget {}

final class EighthTarget extends AbstractTarget {}

final class NinthTarget extends AbstractTarget {}

final class TenthTarget extends AbstractTarget {}

final class EleventhTarget extends AbstractTarget {}

final class TwelfthTarget extends AbstractTarget {}

final class ThirteenthTarget extends AbstractTarget {}

final class FourteenthTarget extends AbstractTarget {}

final class FifteenthTarget extends AbstractTarget {}

final class SeventeenthTarget extends AbstractTarget {}

final class EighteenthTarget extends AbstractTarget {}

final class NineteenthTarget extends AbstractTarget {}

final class TwentiethTarget extends AbstractTarget {}

final class TwentyFirstTarget extends AbstractTarget {}

final class TwentySecondTarget extends AbstractTarget {}

final class TwentyFourthTarget extends AbstractTarget {}

final class TwentyFifthTarget extends AbstractTarget {}

/**
 * SixteenthTargets does not extend AbstractTarget; it only holds the two nested targets Primary
 * and Secondary.
 */
final class SixteenthTargets {
    static final class Primary extends AbstractTarget {}

    static final class Secondary extends AbstractTarget {}
}

/**
 * TwentyThirdTarget is itself a target and also holds the nested target Extra.
 */
final class TwentyThirdTarget extends AbstractTarget {
    static final class Extra extends AbstractTarget {}
}

/**
 * DefaultTarget answers with nulls like every other target.
 */
final class DefaultTarget extends AbstractTarget {}
