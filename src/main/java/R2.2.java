/**
 * Every field in this class is a static final int set to a literal, so it is a compile-time
 * constant that Java copies into each class that reads it. Changing a value here does not reach
 * callers that were compiled earlier; they keep the old number until they are rebuilt.
 */
public final class R2 {
	/**
	 * Fields are grouped by prefix: ConstraintOverride_, ConstraintSet_ and Constraint_. Each
	 * value is unique across the class: the groups shown cover 7273–7388, 7552–7625 and 7626–7748.
	 * The same attribute name therefore has a different number in each group. For example,
	 * drawPath is 7552 under ConstraintOverride, 7665 under ConstraintSet and 7308 under
	 * Constraint. Always use the constant from the group being read.
	 */
	public static final class styleable {

		/**
		 * ConstraintOverride values run from 7552 to 7625 with no gaps. Entries are in name order,
		 * and each value is one more than the previous one.
		 */
		public final static int ConstraintOverride_drawPath = 7552;
		public final static int ConstraintOverride_flow_firstHorizontalBias = 7553;
		public final static int ConstraintOverride_flow_firstHorizontalStyle = 7554;
		public final static int ConstraintOverride_flow_firstVerticalBias = 7555;
		public final static int ConstraintOverride_flow_firstVerticalStyle = 7556;
		public final static int ConstraintOverride_flow_horizontalAlign = 7557;
		public final static int ConstraintOverride_flow_horizontalBias = 7558;
		public final static int ConstraintOverride_flow_horizontalGap = 7559;
		public final static int ConstraintOverride_flow_horizontalStyle = 7560;
		public final static int ConstraintOverride_flow_lastHorizontalBias = 7561;
		public final static int ConstraintOverride_flow_lastHorizontalStyle = 7562;
		public final static int ConstraintOverride_flow_lastVerticalBias = 7563;
		public final static int ConstraintOverride_flow_lastVerticalStyle = 7564;
		public final static int ConstraintOverride_flow_maxElementsWrap = 7565;
		public final static int ConstraintOverride_flow_verticalAlign = 7566;
		public final static int ConstraintOverride_flow_verticalBias = 7567;
		public final static int ConstraintOverride_flow_verticalGap = 7568;
		public final static int ConstraintOverride_flow_verticalStyle = 7569;
		public final static int ConstraintOverride_flow_wrapMode = 7570;
		public final static int ConstraintOverride_guidelineUseRtl = 7571;
		public final static int ConstraintOverride_layout_constrainedHeight = 7572;
		public final static int ConstraintOverride_layout_constrainedWidth = 7573;
		public final static int ConstraintOverride_layout_constraintBaseline_creator = 7574;
		public final static int ConstraintOverride_layout_constraintBottom_creator = 7575;
		public final static int ConstraintOverride_layout_constraintCircleAngle = 7576;
		public final static int ConstraintOverride_layout_constraintCircleRadius = 7577;
		public final static int ConstraintOverride_layout_constraintDimensionRatio = 7578;
		public final static int ConstraintOverride_layout_constraintGuide_begin = 7579;
		public final static int ConstraintOverride_layout_constraintGuide_end = 7580;
		public final static int ConstraintOverride_layout_constraintGuide_percent = 7581;
		/**
		 * ConstraintOverride has plain layout_constraintHeight and layout_constraintWidth entries,
		 * and so does Constraint (7346 and 7369). ConstraintSet has no such entries, so code that
		 * handles all three groups cannot assume this pair exists in each.
		 */
		public final static int ConstraintOverride_layout_constraintHeight = 7582;
		public final static int ConstraintOverride_layout_constraintHeight_default = 7583;
		public final static int ConstraintOverride_layout_constraintHeight_max = 7584;
		public final static int ConstraintOverride_layout_constraintHeight_min = 7585;
		public final static int ConstraintOverride_layout_constraintHeight_percent = 7586;
		public final static int ConstraintOverride_layout_constraintHorizontal_bias = 7587;
		public final static int ConstraintOverride_layout_constraintHorizontal_chainStyle = 7588;
		public final static int ConstraintOverride_layout_constraintHorizontal_weight = 7589;
		public final static int ConstraintOverride_layout_constraintLeft_creator = 7590;
		public final static int ConstraintOverride_layout_constraintRight_creator = 7591;
		public final static int ConstraintOverride_layout_constraintTag = 7592;
		public final static int ConstraintOverride_layout_constraintTop_creator = 7593;
		public final static int ConstraintOverride_layout_constraintVertical_bias = 7594;
		public final static int ConstraintOverride_layout_constraintVertical_chainStyle = 7595;
		public final static int ConstraintOverride_layout_constraintVertical_weight = 7596;
		public final static int ConstraintOverride_layout_constraintWidth = 7597;
		public final static int ConstraintOverride_layout_constraintWidth_default = 7598;
		public final static int ConstraintOverride_layout_constraintWidth_max = 7599;
		public final static int ConstraintOverride_layout_constraintWidth_min = 7600;
		public final static int ConstraintOverride_layout_constraintWidth_percent = 7601;
		public final static int ConstraintOverride_layout_editor_absoluteX = 7602;
		public final static int ConstraintOverride_layout_editor_absoluteY = 7603;
		public final static int ConstraintOverride_layout_goneMarginBaseline = 7604;
		public final static int ConstraintOverride_layout_goneMarginBottom = 7605;
		public final static int ConstraintOverride_layout_goneMarginEnd = 7606;
		public final static int ConstraintOverride_layout_goneMarginLeft = 7607;
		public final static int ConstraintOverride_layout_goneMarginRight = 7608;
		public final static int ConstraintOverride_layout_goneMarginStart = 7609;
		public final static int ConstraintOverride_layout_goneMarginTop = 7610;
		public final static int ConstraintOverride_layout_marginBaseline = 7611;
		public final static int ConstraintOverride_layout_wrapBehaviorInParent = 7612;
		public final static int ConstraintOverride_motionProgress = 7613;
		public final static int ConstraintOverride_motionStagger = 7614;
		/**
		 * motionTarget occurs only in the ConstraintOverride group here. ConstraintSet and
		 * Constraint have no matching constant.
		 */
		public final static int ConstraintOverride_motionTarget = 7615;
		public final static int ConstraintOverride_pathMotionArc = 7616;
		public final static int ConstraintOverride_pivotAnchor = 7617;
		public final static int ConstraintOverride_polarRelativeTo = 7618;
		/**
		 * quantizeMotionInterpolator and quantizeMotionPhase exist only in this group.
		 * ConstraintSet keeps only quantizeMotionSteps (7745).
		 */
		public final static int ConstraintOverride_quantizeMotionInterpolator = 7619;

		public final static int ConstraintOverride_quantizeMotionPhase = 7620;
		public final static int ConstraintOverride_quantizeMotionSteps = 7621;
		public final static int ConstraintOverride_transformPivotTarget = 7622;
		public final static int ConstraintOverride_transitionEasing = 7623;
		public final static int ConstraintOverride_transitionPathRotate = 7624;
		/**
		 * visibilityMode at 7625 is the last ConstraintOverride value. ConstraintSet starts at
		 * 7626 with no gap between the two groups.
		 */
		public final static int ConstraintOverride_visibilityMode = 7625;
		/**
		 * In ConstraintSet, the android_ entries take 7626–7654, which is 29 values. Their numbers
		 * do not follow the alphabetical order of the field names. For example, orientation is
		 * 7626 and alpha is 7641, so the next number cannot be inferred from a neighbouring line.
		 */
		public final static int ConstraintSet_android_alpha = 7641;
		public final static int ConstraintSet_android_elevation = 7654;
		public final static int ConstraintSet_android_id = 7627;
		public final static int ConstraintSet_android_layout_height = 7630;
		public final static int ConstraintSet_android_layout_marginBottom = 7634;
		public final static int ConstraintSet_android_layout_marginEnd = 7652;
		public final static int ConstraintSet_android_layout_marginLeft = 7631;
		public final static int ConstraintSet_android_layout_marginRight = 7633;
		public final static int ConstraintSet_android_layout_marginStart = 7651;
		public final static int ConstraintSet_android_layout_marginTop = 7632;
		public final static int ConstraintSet_android_layout_width = 7629;
		public final static int ConstraintSet_android_maxHeight = 7636;
		public final static int ConstraintSet_android_maxWidth = 7635;
		public final static int ConstraintSet_android_minHeight = 7638;
		public final static int ConstraintSet_android_minWidth = 7637;
		public final static int ConstraintSet_android_orientation = 7626;
		/**
		 * android_pivotX and android_pivotY (7639, 7640) exist only in ConstraintSet. Constraint
		 * has no android pivot entries, so its android_ range is two shorter.
		 */
		public final static int ConstraintSet_android_pivotX = 7639;
		public final static int ConstraintSet_android_pivotY = 7640;
		public final static int ConstraintSet_android_rotation = 7648;
		public final static int ConstraintSet_android_rotationX = 7649;
		public final static int ConstraintSet_android_rotationY = 7650;
		public final static int ConstraintSet_android_scaleX = 7646;
		public final static int ConstraintSet_android_scaleY = 7647;
		public final static int ConstraintSet_android_transformPivotX = 7642;
		public final static int ConstraintSet_android_transformPivotY = 7643;
		public final static int ConstraintSet_android_translationX = 7644;
		public final static int ConstraintSet_android_translationY = 7645;
		public final static int ConstraintSet_android_translationZ = 7653;
		public final static int ConstraintSet_android_visibility = 7628;
		/**
		 * Non-android ConstraintSet entries start at 7655, right after the android_ range ends at
		 * 7654. From here to 7748, name order and number order agree.
		 */
		public final static int ConstraintSet_animateCircleAngleTo = 7655;
		public final static int ConstraintSet_animateRelativeTo = 7656;
		public final static int ConstraintSet_barrierAllowsGoneWidgets = 7657;
		public final static int ConstraintSet_barrierDirection = 7658;
		public final static int ConstraintSet_barrierMargin = 7659;
		public final static int ConstraintSet_chainUseRtl = 7660;
		/**
		 * constraintRotate, deriveConstraintsFrom and stateLabels appear only in ConstraintSet.
		 * The other two groups have no matching constant.
		 */
		public final static int ConstraintSet_constraintRotate = 7661;
		public final static int ConstraintSet_constraint_referenced_ids = 7662;
		public final static int ConstraintSet_constraint_referenced_tags = 7663;
		public final static int ConstraintSet_deriveConstraintsFrom = 7664;
		public final static int ConstraintSet_drawPath = 7665;
		public final static int ConstraintSet_flow_firstHorizontalBias = 7666;
		public final static int ConstraintSet_flow_firstHorizontalStyle = 7667;
		public final static int ConstraintSet_flow_firstVerticalBias = 7668;
		public final static int ConstraintSet_flow_firstVerticalStyle = 7669;
		public final static int ConstraintSet_flow_horizontalAlign = 7670;
		public final static int ConstraintSet_flow_horizontalBias = 7671;
		public final static int ConstraintSet_flow_horizontalGap = 7672;
		public final static int ConstraintSet_flow_horizontalStyle = 7673;
		public final static int ConstraintSet_flow_lastHorizontalBias = 7674;
		public final static int ConstraintSet_flow_lastHorizontalStyle = 7675;
		public final static int ConstraintSet_flow_lastVerticalBias = 7676;
		public final static int ConstraintSet_flow_lastVerticalStyle = 7677;
		public final static int ConstraintSet_flow_maxElementsWrap = 7678;
		public final static int ConstraintSet_flow_verticalAlign = 7679;
		public final static int ConstraintSet_flow_verticalBias = 7680;
		public final static int ConstraintSet_flow_verticalGap = 7681;
		public final static int ConstraintSet_flow_verticalStyle = 7682;
		public final static int ConstraintSet_flow_wrapMode = 7683;
		public final static int ConstraintSet_guidelineUseRtl = 7684;
		public final static int ConstraintSet_layout_constrainedHeight = 7685;
		public final static int ConstraintSet_layout_constrainedWidth = 7686;
		public final static int ConstraintSet_layout_constraintBaseline_creator = 7687;
		/**
		 * The toXOf anchor attributes, such as toBaselineOf and toLeftOf, are present in
		 * ConstraintSet and Constraint but absent from ConstraintOverride. Looking one up under
		 * the ConstraintOverride prefix will not compile.
		 */
		public final static int ConstraintSet_layout_constraintBaseline_toBaselineOf = 7688;
		public final static int ConstraintSet_layout_constraintBaseline_toBottomOf = 7689;
		public final static int ConstraintSet_layout_constraintBaseline_toTopOf = 7690;
		public final static int ConstraintSet_layout_constraintBottom_creator = 7691;
		public final static int ConstraintSet_layout_constraintBottom_toBottomOf = 7692;
		public final static int ConstraintSet_layout_constraintBottom_toTopOf = 7693;
		public final static int ConstraintSet_layout_constraintCircle = 7694;
		public final static int ConstraintSet_layout_constraintCircleAngle = 7695;
		public final static int ConstraintSet_layout_constraintCircleRadius = 7696;
		public final static int ConstraintSet_layout_constraintDimensionRatio = 7697;
		public final static int ConstraintSet_layout_constraintEnd_toEndOf = 7698;
		public final static int ConstraintSet_layout_constraintEnd_toStartOf = 7699;
		public final static int ConstraintSet_layout_constraintGuide_begin = 7700;
		public final static int ConstraintSet_layout_constraintGuide_end = 7701;
		public final static int ConstraintSet_layout_constraintGuide_percent = 7702;
		public final static int ConstraintSet_layout_constraintHeight_default = 7703;
		public final static int ConstraintSet_layout_constraintHeight_max = 7704;
		public final static int ConstraintSet_layout_constraintHeight_min = 7705;
		public final static int ConstraintSet_layout_constraintHeight_percent = 7706;
		public final static int ConstraintSet_layout_constraintHorizontal_bias = 7707;
		public final static int ConstraintSet_layout_constraintHorizontal_chainStyle = 7708;
		public final static int ConstraintSet_layout_constraintHorizontal_weight = 7709;
		public final static int ConstraintSet_layout_constraintLeft_creator = 7710;
		public final static int ConstraintSet_layout_constraintLeft_toLeftOf = 7711;
		public final static int ConstraintSet_layout_constraintLeft_toRightOf = 7712;
		public final static int ConstraintSet_layout_constraintRight_creator = 7713;
		public final static int ConstraintSet_layout_constraintRight_toLeftOf = 7714;
		public final static int ConstraintSet_layout_constraintRight_toRightOf = 7715;
		public final static int ConstraintSet_layout_constraintStart_toEndOf = 7716;
		public final static int ConstraintSet_layout_constraintStart_toStartOf = 7717;
		public final static int ConstraintSet_layout_constraintTag = 7718;
		public final static int ConstraintSet_layout_constraintTop_creator = 7719;
		public final static int ConstraintSet_layout_constraintTop_toBottomOf = 7720;
		public final static int ConstraintSet_layout_constraintTop_toTopOf = 7721;
		public final static int ConstraintSet_layout_constraintVertical_bias = 7722;
		public final static int ConstraintSet_layout_constraintVertical_chainStyle = 7723;
		public final static int ConstraintSet_layout_constraintVertical_weight = 7724;
		public final static int ConstraintSet_layout_constraintWidth_default = 7725;
		public final static int ConstraintSet_layout_constraintWidth_max = 7726;
		public final static int ConstraintSet_layout_constraintWidth_min = 7727;
		public final static int ConstraintSet_layout_constraintWidth_percent = 7728;
		public final static int ConstraintSet_layout_editor_absoluteX = 7729;
		public final static int ConstraintSet_layout_editor_absoluteY = 7730;
		public final static int ConstraintSet_layout_goneMarginBaseline = 7731;
		public final static int ConstraintSet_layout_goneMarginBottom = 7732;
		public final static int ConstraintSet_layout_goneMarginEnd = 7733;
		public final static int ConstraintSet_layout_goneMarginLeft = 7734;
		public final static int ConstraintSet_layout_goneMarginRight = 7735;
		public final static int ConstraintSet_layout_goneMarginStart = 7736;
		public final static int ConstraintSet_layout_goneMarginTop = 7737;
		public final static int ConstraintSet_layout_marginBaseline = 7738;
		public final static int ConstraintSet_layout_wrapBehaviorInParent = 7739;
		public final static int ConstraintSet_motionProgress = 7740;
		public final static int ConstraintSet_motionStagger = 7741;
		public final static int ConstraintSet_pathMotionArc = 7742;
		public final static int ConstraintSet_pivotAnchor = 7743;
		public final static int ConstraintSet_polarRelativeTo = 7744;
		public final static int ConstraintSet_quantizeMotionSteps = 7745;
		public final static int ConstraintSet_stateLabels = 7746;
		public final static int ConstraintSet_transitionEasing = 7747;
		/**
		 * transitionPathRotate at 7748 is the highest value shown in this class.
		 */
		public final static int ConstraintSet_transitionPathRotate = 7748;
		/**
		 * Constraint holds the lowest values shown, starting at 7273, yet it is listed last. Names
		 * are sorted character by character, and '_' sorts after the uppercase letters that follow
		 * "Constraint" in the other two prefixes.
		 */
		public final static int Constraint_android_alpha = 7286;
		public final static int Constraint_android_elevation = 7299;
		/**
		 * Constraint's android_ entries take 7273–7299, which is 27 values. As in ConstraintSet,
		 * the numbers are not in the name order of these fields. For example, orientation is 7273,
		 * id is 7274 and alpha is 7286.
		 */
		public final static int Constraint_android_id = 7274;
		public final static int Constraint_android_layout_height = 7277;
		public final static int Constraint_android_layout_marginBottom = 7281;
		public final static int Constraint_android_layout_marginEnd = 7297;
		public final static int Constraint_android_layout_marginLeft = 7278;
		public final static int Constraint_android_layout_marginRight = 7280;
		public final static int Constraint_android_layout_marginStart = 7296;
		public final static int Constraint_android_layout_marginTop = 7279;
		public final static int Constraint_android_layout_width = 7276;
		public final static int Constraint_android_maxHeight = 7283;
		public final static int Constraint_android_maxWidth = 7282;
		public final static int Constraint_android_minHeight = 7285;
		public final static int Constraint_android_minWidth = 7284;
		public final static int Constraint_android_orientation = 7273;
		public final static int Constraint_android_rotation = 7293;
		public final static int Constraint_android_rotationX = 7294;
		public final static int Constraint_android_rotationY = 7295;
		public final static int Constraint_android_scaleX = 7291;
		public final static int Constraint_android_scaleY = 7292;
		public final static int Constraint_android_transformPivotX = 7287;
		public final static int Constraint_android_transformPivotY = 7288;
		public final static int Constraint_android_translationX = 7289;
		public final static int Constraint_android_translationY = 7290;
		public final static int Constraint_android_translationZ = 7298;
		public final static int Constraint_android_visibility = 7275;
		/**
		 * Non-android Constraint entries start at 7300, one past the android_ range. From here on,
		 * each name in alphabetical order gets the next number.
		 */
		public final static int Constraint_animateCircleAngleTo = 7300;
		public final static int Constraint_animateRelativeTo = 7301;
		public final static int Constraint_barrierAllowsGoneWidgets = 7302;
		public final static int Constraint_barrierDirection = 7303;
		public final static int Constraint_barrierMargin = 7304;
		public final static int Constraint_chainUseRtl = 7305;
		public final static int Constraint_constraint_referenced_ids = 7306;
		public final static int Constraint_constraint_referenced_tags = 7307;
		public final static int Constraint_drawPath = 7308;
		public final static int Constraint_flow_firstHorizontalBias = 7309;
		public final static int Constraint_flow_firstHorizontalStyle = 7310;
		public final static int Constraint_flow_firstVerticalBias = 7311;
		public final static int Constraint_flow_firstVerticalStyle = 7312;
		public final static int Constraint_flow_horizontalAlign = 7313;
		public final static int Constraint_flow_horizontalBias = 7314;
		public final static int Constraint_flow_horizontalGap = 7315;
		public final static int Constraint_flow_horizontalStyle = 7316;
		public final static int Constraint_flow_lastHorizontalBias = 7317;
		public final static int Constraint_flow_lastHorizontalStyle = 7318;
		public final static int Constraint_flow_lastVerticalBias = 7319;
		public final static int Constraint_flow_lastVerticalStyle = 7320;
		public final static int Constraint_flow_maxElementsWrap = 7321;
		public final static int Constraint_flow_verticalAlign = 7322;
		public final static int Constraint_flow_verticalBias = 7323;
		public final static int Constraint_flow_verticalGap = 7324;
		public final static int Constraint_flow_verticalStyle = 7325;
		public final static int Constraint_flow_wrapMode = 7326;
		public final static int Constraint_guidelineUseRtl = 7327;
		public final static int Constraint_layout_constrainedHeight = 7328;
		public final static int Constraint_layout_constrainedWidth = 7329;
		public final static int Constraint_layout_constraintBaseline_creator = 7330;
		public final static int Constraint_layout_constraintBaseline_toBaselineOf = 7331;
		public final static int Constraint_layout_constraintBaseline_toBottomOf = 7332;
		public final static int Constraint_layout_constraintBaseline_toTopOf = 7333;
		public final static int Constraint_layout_constraintBottom_creator = 7334;
		public final static int Constraint_layout_constraintBottom_toBottomOf = 7335;
		public final static int Constraint_layout_constraintBottom_toTopOf = 7336;
		public final static int Constraint_layout_constraintCircle = 7337;
		public final static int Constraint_layout_constraintCircleAngle = 7338;
		public final static int Constraint_layout_constraintCircleRadius = 7339;
		public final static int Constraint_layout_constraintDimensionRatio = 7340;
		public final static int Constraint_layout_constraintEnd_toEndOf = 7341;
		public final static int Constraint_layout_constraintEnd_toStartOf = 7342;
		public final static int Constraint_layout_constraintGuide_begin = 7343;
		public final static int Constraint_layout_constraintGuide_end = 7344;
		public final static int Constraint_layout_constraintGuide_percent = 7345;
		/**
		 * The plain layout_constraintHeight (7346) sits between the Guide_percent and
		 * Height_default entries, following name order. Adding or removing such an entry shifts
		 * the numbers of every entry sorted after it in the group.
		 */
		public final static int Constraint_layout_constraintHeight = 7346;
		public final static int Constraint_layout_constraintHeight_default = 7347;
		public final static int Constraint_layout_constraintHeight_max = 7348;
		public final static int Constraint_layout_constraintHeight_min = 7349;
		public final static int Constraint_layout_constraintHeight_percent = 7350;
		public final static int Constraint_layout_constraintHorizontal_bias = 7351;
		public final static int Constraint_layout_constraintHorizontal_chainStyle = 7352;
		public final static int Constraint_layout_constraintHorizontal_weight = 7353;
		public final static int Constraint_layout_constraintLeft_creator = 7354;
		public final static int Constraint_layout_constraintLeft_toLeftOf = 7355;
		public final static int Constraint_layout_constraintLeft_toRightOf = 7356;
		public final static int Constraint_layout_constraintRight_creator = 7357;
		public final static int Constraint_layout_constraintRight_toLeftOf = 7358;
		public final static int Constraint_layout_constraintRight_toRightOf = 7359;
		public final static int Constraint_layout_constraintStart_toEndOf = 7360;
		public final static int Constraint_layout_constraintStart_toStartOf = 7361;
		public final static int Constraint_layout_constraintTag = 7362;
		public final static int Constraint_layout_constraintTop_creator = 7363;
		public final static int Constraint_layout_constraintTop_toBottomOf = 7364;
		public final static int Constraint_layout_constraintTop_toTopOf = 7365;
		public final static int Constraint_layout_constraintVertical_bias = 7366;
		public final static int Constraint_layout_constraintVertical_chainStyle = 7367;
		public final static int Constraint_layout_constraintVertical_weight = 7368;
		public final static int Constraint_layout_constraintWidth = 7369;
		public final static int Constraint_layout_constraintWidth_default = 7370;
		public final static int Constraint_layout_constraintWidth_max = 7371;
		public final static int Constraint_layout_constraintWidth_min = 7372;
		public final static int Constraint_layout_constraintWidth_percent = 7373;
		public final static int Constraint_layout_editor_absoluteX = 7374;
		public final static int Constraint_layout_editor_absoluteY = 7375;
		public final static int Constraint_layout_goneMarginBaseline = 7376;
		public final static int Constraint_layout_goneMarginBottom = 7377;
		public final static int Constraint_layout_goneMarginEnd = 7378;
		public final static int Constraint_layout_goneMarginLeft = 7379;
		public final static int Constraint_layout_goneMarginRight = 7380;
		public final static int Constraint_layout_goneMarginStart = 7381;
		public final static int Constraint_layout_goneMarginTop = 7382;
		public final static int Constraint_layout_marginBaseline = 7383;
		public final static int Constraint_layout_wrapBehaviorInParent = 7384;
		public final static int Constraint_motionProgress = 7385;
		public final static int Constraint_motionStagger = 7386;
		public final static int Constraint_pathMotionArc = 7387;
		/**
		 * pivotAnchor at 7388 is the last Constraint value shown. Constraint has no
		 * pivotAnchor-to-polarRelativeTo run like the other two groups.
		 */
		public final static int Constraint_pivotAnchor = 7388;

	}

}
