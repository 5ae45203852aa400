// Stand-in of the game (26.x) for running the mod here.
package net.minecraft.world.level.block;

import com.mojang.serialization.MapCodec;

import java.util.function.Function;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;

public class Block extends BlockBehaviour {
	public static final int UPDATE_ALL = 3;
	private final StateDefinition<Block, BlockState> stateDefinition;
	private BlockState defaultBlockState;

	public Block(BlockBehaviour.Properties properties) {
		super(properties);
		StateDefinition.Builder<Block, BlockState> builder = new StateDefinition.Builder<>();
		this.createBlockStateDefinition(builder);
		this.stateDefinition = builder.create(values -> new BlockState(this, values));
		this.defaultBlockState = this.stateDefinition.any();
	}

	public static <B extends Block> MapCodec<B> simpleCodec(Function<BlockBehaviour.Properties, B> factory) {
		return json -> factory.apply(BlockBehaviour.Properties.of());
	}

	@Override
	protected MapCodec<? extends Block> codec() {
		return simpleCodec(Block::new);
	}

	public static VoxelShape box(double minX, double minY, double minZ, double maxX, double maxY, double maxZ) {
		return Shapes.box(minX / 16.0, minY / 16.0, minZ / 16.0, maxX / 16.0, maxY / 16.0, maxZ / 16.0);
	}

	public static boolean isFaceFull(VoxelShape shape, Direction face) {
		double w = face.getStepX() + face.getStepY() + face.getStepZ() > 0 ? 1.0 : 0.0;
		// Samples a 16 by 16 grid of points on the face, one sixteenth apart, where the game
		// compares exact shapes; a gap narrower than the spacing can go unnoticed, while a cactus
		// box from 1 to 15 fails at the first sample, u = 1/32.
		for (double u = 1.0 / 32.0; u < 1.0; u += 1.0 / 16.0) {
			for (double v = 1.0 / 32.0; v < 1.0; v += 1.0 / 16.0) {
				boolean inside = switch (face.getAxis()) {
					case X -> shape.contains(w, u, v);
					case Y -> shape.contains(u, w, v);
					case Z -> shape.contains(u, v, w);
				};
				if (!inside) {
					return false;
				}
			}
		}
		return true;
	}

	protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
	}

	protected final void registerDefaultState(BlockState state) {
		this.defaultBlockState = state;
	}

	public final BlockState defaultBlockState() {
		return this.defaultBlockState;
	}

	public StateDefinition<Block, BlockState> getStateDefinition() {
		return this.stateDefinition;
	}

	@SuppressWarnings("unchecked")
	public BlockState withPropertiesOf(BlockState state) {
		BlockState result = this.defaultBlockState;
		for (Property<?> property : state.values().keySet()) {
			if (result.hasProperty(property)) {
				result = result.setValue((Property<Object>) property, state.getValue(property));
			}
		}
		return result;
	}

	public BlockState getStateForPlacement(BlockPlaceContext context) {
		return this.defaultBlockState;
	}

	public void setPlacedBy(Level level, BlockPos pos, BlockState state, LivingEntity placer, ItemStack stack) {
	}

	public String getDescriptionId() {
		return this.descriptionId;
	}

	@Override
	public Item asItem() {
		return Item.BY_BLOCK.getOrDefault(this, Items.AIR);
	}
}
